/*
 * Builds and runs the Swing window for the Newton's Cannon simulation and keeps it in step with
 * the model object. The constructor resets the model and builds every on-screen element in
 * createControl on the Swing event thread. It then registers one listener per model variable.
 * read(String) copies a single named view value into the matching public field of the model.
 * propagateValues goes the other way, pushing every such field, plus the simulation's playing and
 * paused flags, into the view under the same names. reset re-applies the fixed element properties
 * before handing over to the library's reset.
 */
package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

/**
 * This class generates and controls the View for a Easy Java Simulation
 */
class newtons_cannonView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
  /**
   * Simulation that owns this view; it is queried for play and pause state in propagateValues and
   * for translated strings when elements are built.
   */
  private newtons_cannonSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues.
   */
  private newtons_cannon _model;

  /**
   * Public handles to the built widgets; each is assigned once in createControl from the object
   * that addElement wraps.
   */
  public java.awt.Component Frame;
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveImage earth; // _ejs_ref_access:public earth
  public org.opensourcephysics.displayejs.InteractiveParticle earth_circle; // _ejs_ref_access:public earth_circle
  public org.opensourcephysics.displayejs.InteractiveParticle Particle;
  public org.opensourcephysics.displayejs.InteractiveTrace Trace;
  public org.opensourcephysics.displayejs.InteractiveText impact; // _ejs_ref_access:public impact
  public org.opensourcephysics.displayejs.InteractiveImage cannon; // _ejs_ref_access:public cannon
  public org.opensourcephysics.displayejs.InteractiveText orbit; // _ejs_ref_access:public orbit
  public javax.swing.JPanel controls; // _ejs_ref_access:public controls
  public javax.swing.JButton fire; // _ejs_ref_access:public fire
  public javax.swing.JButton reset;
  public javax.swing.JButton pause;
  public javax.swing.JButton cheat; // _ejs_ref_access:public cheat
  public javax.swing.JPanel vel_control;
  public javax.swing.JSlider launch_speed;

  // --------------------------
  // Constructor and initializer
  // --------------------------

  public newtons_cannonView(newtons_cannonSimulation _simulation, String _name, java.awt.Frame _frame)
  {
    // The frame argument goes only to the library constructor; this class keeps no reference to
    // it.
    super(_simulation,_name,_frame);

    this._simulation = _simulation;
    // The simulation's model must be a newtons_cannon, or this cast throws ClassCastException and
    // no view is built.
    this._model = (newtons_cannon) _simulation.getModel();

    // These target names are the prefixes used in the action and property strings of
    // createControl, such as "_model._method_for_fire_action()" and "_model._onExit()", so they
    // must be registered before any element is added.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The reset runs before initialize and the first update, so the model fields they read already
    // hold their starting values.
    _model.reset(); // ensures everything is defined
    initialize();   // initializes the interface
    // Simulation updates stay off while the view is built and filled, so the initial update()
    // calls cannot drive the model; setUpdateSimulation(true) below turns them back on.
    setUpdateSimulation(false);
    // Reads the codebase from the jnlp.codebase system property; any exception, including the one
    // raised when the property is unset, is ignored, and the codebase is left as it was.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {} 
    update();

     // Create the control and make it visible
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {  // Make sure the interface is created in the swing event thread
      // invokeAndWait blocks until createControl has finished, so the menu entries and the second
      // update below see every element. If the call fails or is interrupted, the exception is
      // swallowed and construction carries on.
      try {
      	javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      }
      catch(java.lang.reflect.InvocationTargetException exc) { } catch(InterruptedException exc) { }
    }

    // Finish the initialization
    addElementsMenuEntries();

    // This second update runs once the elements exist, so their bound properties receive the
    // current model values before simulation updates are turned back on.
    update();
    setUpdateSimulation(true);
    // Each model variable is registered under the same string key that read(String) and
    // propagateValues use, so a renamed variable must be changed in all three places.
    addListener("R_e","apply(\"R_e\")");
    addListener("ry0","apply(\"ry0\")");
    addListener("rx","apply(\"rx\")");
    addListener("ry","apply(\"ry\")");
    addListener("rmag","apply(\"rmag\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("t","apply(\"t\")");
    addListener("g","apply(\"g\")");
    addListener("c_g","apply(\"c_g\")");
    addListener("v_cheat","apply(\"v_cheat\")");
    addListener("vx0","apply(\"vx0\")");
    addListener("ret2","apply(\"ret2\")");
    addListener("crash","apply(\"crash\")");
    addListener("p1","apply(\"p1\")");
    addListener("p2","apply(\"p2\")");
    addListener("canfire","apply(\"canfire\")");
  }

  /**
   * Bulk read is not used here; values are pulled one at a time through read(String).
   */
  public void read() { } // does not need to do anything

  /**
   * Each branch compares the exact, case-sensitive name and copies only that view value into the
   * model, so an unknown name changes nothing. For example, when the launch_speed slider writes
   * vx0, read("vx0") stores it in _model.vx0 through getDouble.
   */
  public void read(final String _name)
  {
    if ("R_e".equals(_name)) {
      _model.R_e = getDouble("R_e");
    }
    if ("ry0".equals(_name)) {
      _model.ry0 = getDouble("ry0");
    }
    if ("rx".equals(_name)) {
      _model.rx = getDouble("rx");
    }
    if ("ry".equals(_name)) {
      _model.ry = getDouble("ry");
    }
    if ("rmag".equals(_name)) {
      _model.rmag = getDouble("rmag");
    }
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx");
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
    }
    if ("c_g".equals(_name)) {
      _model.c_g = getDouble("c_g");
    }
    if ("v_cheat".equals(_name)) {
      _model.v_cheat = getDouble("v_cheat");
    }
    if ("vx0".equals(_name)) {
      _model.vx0 = getDouble("vx0");
    }
    if ("ret2".equals(_name)) {
      _model.ret2 = getDouble("ret2");
    }
    // The last four variables are flags, so they are fetched with getBoolean instead of getDouble.
    if ("crash".equals(_name)) {
      _model.crash = getBoolean("crash");
    }
    if ("p1".equals(_name)) {
      _model.p1 = getBoolean("p1");
    }
    if ("p2".equals(_name)) {
      _model.p2 = getBoolean("p2");
    }
    if ("canfire".equals(_name)) {
      _model.canfire = getBoolean("canfire");
    }

  }

  /**
   * Writes the model state into the view under the names that element properties refer to, such as
   * rx and ry for the particle and trace, or crash and p2 for the message visibility. _isPlaying
   * and _isPaused come from the simulation, not the model; they drive the enabled state of the
   * pause, reset and launch_speed controls.
   */
  public void propagateValues()
  {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("R_e",_model.R_e);
    setValue("ry0",_model.ry0);
    setValue("rx",_model.rx);
    setValue("ry",_model.ry);
    setValue("rmag",_model.rmag);
    setValue("vx",_model.vx);
    setValue("vy",_model.vy);
    setValue("t",_model.t);
    setValue("g",_model.g);
    setValue("c_g",_model.c_g);
    setValue("v_cheat",_model.v_cheat);
    setValue("vx0",_model.vx0);
    setValue("ret2",_model.ret2);
    setValue("crash",_model.crash);
    setValue("p1",_model.p1);
    setValue("p2",_model.p2);
    setValue("canfire",_model.canfire);
  }


  @SuppressWarnings("all")
  private void createControl()
  {
    // A hidden 100 by 100 frame is added first under its own name; no other element in this method
    // names it as parent.
    this.addElement(new org.colos.ejs.library.control.swing.ControlFrame()
       , "_TOP_SECRET_")
       .setProperty("waitForReset", "true")
       .setProperty("visible", "false")
       .setProperty("background", "green")
       .setProperty("size", "100,100");
    // Main window. Closing it exits and first runs _model._onExit(). Like every element here, it
    // runs updateAfterModelAction() as its second action after an interaction.
    Frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame()
       , "Frame")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("exit", "true")
       .setProperty("onExit", "_model._onExit()")
       .setProperty("waitForReset", "true")
       .setProperty("title", _simulation.translateString("View.Frame.title", "\"Newton's Cannon\""))
       .setProperty("layout", "border")
       .setProperty("visible", "true")
       .setProperty("size", _simulation.translateString("View.Frame.size", "486,541"))
       .getObject();
    // The plot bounds come from model methods, written as values wrapped in percent signs. Bare
    // names such as rx, ret2 or canfire match the variables that propagateValues sets. square
    // keeps one scale on both axes, so the Earth image and circle are not stretched.
    DrawingPanel = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel()
       , "DrawingPanel")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "center")
       .setProperty("parent", "Frame")
       .setProperty("autoscaleX", "true")
       .setProperty("autoscaleY", "true")
       .setProperty("minimumX", "%_model._method_for_DrawingPanel_minimumX()%")
       .setProperty("maximumX", "%_model._method_for_DrawingPanel_maximumX()%")
       .setProperty("minimumY", "%_model._method_for_DrawingPanel_minimumY()%")
       .setProperty("maximumY", "%_model._method_for_DrawingPanel_maximumY()%")
       .setProperty("square", "true")
       .setProperty("size", _simulation.translateString("View.DrawingPanel.size", "450,450"))
       .setProperty("background", "black")
       .getObject();
    // Earth picture, centred on a point and scaled by model methods. Like every drawing element
    // here except Particle and cannon, it has enabled set to false.
    earth = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new org.colos.ejs.library.control.displayejs.ControlImage()
       , "earth")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "%_model._method_for_earth_x()%")
       .setProperty("y", "%_model._method_for_earth_y()%")
       .setProperty("sizex", "%_model._method_for_earth_sizex()%")
       .setProperty("sizey", "%_model._method_for_earth_sizey()%")
       .setProperty("enabled", "false")
       .setProperty("image", _simulation.translateString("View.earth.image", "./globe_west_small.gif"))
       .setProperty("elementposition", "CENTERED")
       .getObject();
    // Circle fixed at the origin whose width and height both follow ret2; its fill colour has zero
    // alpha.
    earth_circle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle()
       , "earth_circle")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("sizex", "ret2")
       .setProperty("sizey", "ret2")
       .setProperty("enabled", "false")
       .setProperty("secondaryColor", "blue")
       .setProperty("color", "255,255,255,0")
       .getObject();
    // The projectile marker; its position follows rx and ry, which propagateValues refreshes from
    // the model.
    Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle()
       , "Particle")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "rx")
       .setProperty("y", "ry")
       .setProperty("enabled", "true")
       .setProperty("secondaryColor", "orange")
       .setProperty("color", "orange")
       .getObject();
    // Fed from the same rx and ry as Particle; connected joins the recorded points into a
    // continuous path.
    Trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace()
       , "Trace")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "rx")
       .setProperty("y", "ry")
       .setProperty("connected", "true")
       .setProperty("enabled", "false")
       .setProperty("color", "192,128,0")
       .getObject();
    // Shown only while crash is true. It is placed on the vertical axis at a height from a model
    // method and anchored NORTH of that point.
    impact = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText()
       , "impact")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "0")
       .setProperty("y", "%_model._method_for_impact_y()%")
       .setProperty("visible", "crash")
       .setProperty("enabled", "false")
       .setProperty("text", _simulation.translateString("View.impact.text", "impact!"))
       .setProperty("elementposition", "NORTH")
       .setProperty("color", "red")
       .getObject();
    // Cannon image, positioned and sized by model methods like the Earth image.
    cannon = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new org.colos.ejs.library.control.displayejs.ControlImage()
       , "cannon")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "%_model._method_for_cannon_x()%")
       .setProperty("y", "%_model._method_for_cannon_y()%")
       .setProperty("sizex", "%_model._method_for_cannon_sizex()%")
       .setProperty("sizey", "%_model._method_for_cannon_sizey()%")
       .setProperty("enabled", "true")
       .setProperty("image", _simulation.translateString("View.cannon.image", "./cannon.gif"))
       .getObject();
    // Shown only while p2 is true, with the same layout as impact but anchored SOUTH.
    orbit = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText()
       , "orbit")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "DrawingPanel")
       .setProperty("x", "0")
       .setProperty("y", "%_model._method_for_orbit_y()%")
       .setProperty("visible", "p2")
       .setProperty("enabled", "false")
       .setProperty("text", _simulation.translateString("View.orbit.text", "orbit complete!"))
       .setProperty("elementposition", "SOUTH")
       .setProperty("color", "green")
       .getObject();
    // Bottom strip that holds the buttons and the speed panel in a horizontal box.
    controls = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()
       , "controls")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "south")
       .setProperty("parent", "Frame")
       .setProperty("layout", "hbox")
       .setProperty("size", _simulation.translateString("View.controls.size", "450,50"))
       .setProperty("borderType", "LINE")
       .setProperty("background", "white")
       .setProperty("foreground", "black")
       .getObject();
    // Fire is clickable only while canfire is true. Clicking runs the model's fire method, then
    // updateAfterModelAction().
    fire = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton()
       , "fire")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "center")
       .setProperty("parent", "controls")
       .setProperty("image", _simulation.translateString("View.fire.image", "/org/opensourcephysics/resources/controls/images/play.gif"))
       .setProperty("enabled", "canfire")
       .setProperty("action", "_model._method_for_fire_action()")
       .setProperty("size", _simulation.translateString("View.fire.size", "60,0"))
       .setProperty("background", "250,255,255,255")
       .setProperty("foreground", "black")
       .getObject();
    // Reset can be pressed only while the simulation reports it is paused.
    reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton()
       , "reset")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "west")
       .setProperty("parent", "controls")
       .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
       .setProperty("alignment", "CENTER")
       .setProperty("enabled", "_isPaused")
       .setProperty("action", "_model._method_for_reset_action()")
       .setProperty("size", _simulation.translateString("View.reset.size", "70,0"))
       .setProperty("background", "250,255,255,255")
       .setProperty("foreground", "black")
       .getObject();
    // Pause can be pressed only while playing, which is the reverse of reset and launch_speed.
    pause = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton()
       , "pause")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "controls")
       .setProperty("image", _simulation.translateString("View.pause.image", "/org/opensourcephysics/resources/controls/images/pause.gif"))
       .setProperty("enabled", "_isPlaying")
       .setProperty("action", "_model._method_for_pause_action()")
       .setProperty("size", _simulation.translateString("View.pause.size", "70,0"))
       .setProperty("background", "white")
       .setProperty("foreground", "black")
       .getObject();
    // Shares the canfire flag with fire, so both buttons are enabled and disabled together.
    cheat = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton()
       , "cheat")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "east")
       .setProperty("parent", "controls")
       .setProperty("image", _simulation.translateString("View.cheat.image", "/org/opensourcephysics/resources/controls/images/hilite.gif"))
       .setProperty("enabled", "canfire")
       .setProperty("action", "_model._method_for_cheat_action()")
       .setProperty("size", _simulation.translateString("View.cheat.size", "70,0"))
       .setProperty("background", "white")
       .setProperty("foreground", "black")
       .getObject();
    // Vertical sub-panel inside controls that holds the launch speed slider.
    vel_control = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel()
       , "vel_control")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("parent", "controls")
       .setProperty("layout", "VBOX")
       .setProperty("background", "white")
       .setProperty("foreground", "black")
       .getObject();
    // Slider bound to vx0 over 4000 to 10000. A move writes vx0, which the listener registered in
    // the constructor routes to read("vx0") and so into the model. It is enabled only while
    // paused, so the speed cannot change mid-flight.
    launch_speed = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider()
       , "launch_speed")
       .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
       .setProperty("position", "south")
       .setProperty("parent", "vel_control")
       .setProperty("variable", "vx0")
       .setProperty("minimum", "4000")
       .setProperty("maximum", "10000")
       .setProperty("format", _simulation.translateString("View.launch_speed.format", "Vo=  0000 m/s"))
       .setProperty("orientation", "HORIZONTAL")
       .setProperty("enabled", "_isPaused")
       .setProperty("background", "WHITE")
       .setProperty("foreground", "BLACK")
       .getObject();
  }

  /**
   * Re-applies only the constant properties set in createControl. Properties bound to variables or
   * model methods (positions, sizes, visibility and the enabled flags of the buttons and slider)
   * are not set again here and keep their bindings.
   */
  public void reset()
  {
    // Only title and visibility are restored; the exit behaviour set at creation is not touched.
    getElement("Frame")
       .setProperty("title", _simulation.translateString("View.Frame.title", "\"Newton's Cannon\""))
       .setProperty("visible", "true");
    getElement("DrawingPanel")
       .setProperty("autoscaleX", "true")
       .setProperty("autoscaleY", "true")
       .setProperty("square", "true")
       .setProperty("size", _simulation.translateString("View.DrawingPanel.size", "450,450"))
       .setProperty("background", "black");
    getElement("earth")
       .setProperty("enabled", "false")
       .setProperty("image", _simulation.translateString("View.earth.image", "./globe_west_small.gif"))
       .setProperty("elementposition", "CENTERED");
    // Position and colours are restored, while the size stays bound to ret2.
    getElement("earth_circle")
       .setProperty("x", "0")
       .setProperty("y", "0")
       .setProperty("enabled", "false")
       .setProperty("secondaryColor", "blue")
       .setProperty("color", "255,255,255,0");
    getElement("Particle")
       .setProperty("enabled", "true")
       .setProperty("secondaryColor", "orange")
       .setProperty("color", "orange");
    getElement("Trace")
       .setProperty("connected", "true")
       .setProperty("enabled", "false")
       .setProperty("color", "192,128,0");
    // Fixed position and text are restored, while visibility stays bound to crash and the height
    // to its model method.
    getElement("impact")
       .setProperty("x", "0")
       .setProperty("enabled", "false")
       .setProperty("text", _simulation.translateString("View.impact.text", "impact!"))
       .setProperty("elementposition", "NORTH")
       .setProperty("color", "red");
    getElement("cannon")
       .setProperty("enabled", "true")
       .setProperty("image", _simulation.translateString("View.cannon.image", "./cannon.gif"));
    getElement("orbit")
       .setProperty("x", "0")
       .setProperty("enabled", "false")
       .setProperty("text", _simulation.translateString("View.orbit.text", "orbit complete!"))
       .setProperty("elementposition", "SOUTH")
       .setProperty("color", "green");
    getElement("controls")
       .setProperty("size", _simulation.translateString("View.controls.size", "450,50"))
       .setProperty("borderType", "LINE")
       .setProperty("background", "white")
       .setProperty("foreground", "black");
    // Appearance only; the enabled binding to canfire and the fire action are left as created.
    getElement("fire")
       .setProperty("image", _simulation.translateString("View.fire.image", "/org/opensourcephysics/resources/controls/images/play.gif"))
       .setProperty("size", _simulation.translateString("View.fire.size", "60,0"))
       .setProperty("background", "250,255,255,255")
       .setProperty("foreground", "black");
    getElement("reset")
       .setProperty("image", _simulation.translateString("View.reset.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
       .setProperty("alignment", "CENTER")
       .setProperty("size", _simulation.translateString("View.reset.size", "70,0"))
       .setProperty("background", "250,255,255,255")
       .setProperty("foreground", "black");
    getElement("pause")
       .setProperty("image", _simulation.translateString("View.pause.image", "/org/opensourcephysics/resources/controls/images/pause.gif"))
       .setProperty("size", _simulation.translateString("View.pause.size", "70,0"))
       .setProperty("background", "white")
       .setProperty("foreground", "black");
    getElement("cheat")
       .setProperty("image", _simulation.translateString("View.cheat.image", "/org/opensourcephysics/resources/controls/images/hilite.gif"))
       .setProperty("size", _simulation.translateString("View.cheat.size", "70,0"))
       .setProperty("background", "white")
       .setProperty("foreground", "black");
    getElement("vel_control")
       .setProperty("background", "white")
       .setProperty("foreground", "black");
    // Restores the range and format; the variable binding to vx0 and the enabled binding to
    // _isPaused stay in place.
    getElement("launch_speed")
       .setProperty("minimum", "4000")
       .setProperty("maximum", "10000")
       .setProperty("format", _simulation.translateString("View.launch_speed.format", "Vo=  0000 m/s"))
       .setProperty("orientation", "HORIZONTAL")
       .setProperty("background", "WHITE")
       .setProperty("foreground", "BLACK");
    // The library reset runs last, after the fixed properties have been restored.
    super.reset();
  }

}
