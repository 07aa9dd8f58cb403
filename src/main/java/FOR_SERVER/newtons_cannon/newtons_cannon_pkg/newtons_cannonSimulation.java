/*
 * Connects a newtons_cannon model to its view and sets the playback defaults, then lists the
 * single window "Frame" and applies each view element's translatable properties.
 */
package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

class newtons_cannonSimulation extends Simulation {
  
  public newtons_cannonSimulation (newtons_cannon _model, String _name, Frame _frame, URL _codebase, boolean _first) {
  super();
  fontUtil = new FontUtil(this);
  translatorUtil = new TranslatorUtilClass(this);
    // The under-EJS flag is true only when the osp_ejs system property is exactly "true"; if
    // reading it throws, the flag falls back to false.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation is set before the view is built, and the new view is stored in the
    // model's _view in the same step.
    _model._simulation = this;
    setView(_model._view = new newtons_cannonView(this,_name,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25); // default value
    setStepsPerDisplay(1); // default value
    // Both branches finish with autoplay off and call reset once; only their order changes, and
    // _first is the _autoplay value passed to the model's constructor.
    if (_first) { setAutoplay(false); reset(); } else { 
    reset();
    setAutoplay(false);
    }
    addDescriptionPage("Intro Page", "newtons_cannon_Intro 1.html" , 558 , 345);
  }
  
  public ArrayList getWindowsList () {
    ArrayList list = new ArrayList();
    list.add("Frame");
    return list;
  }
  
  public String getMainWindow () { return "Frame"; }
  
  protected void setViewLocale () {
  // Java properties are not included
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Newton's Cannon\"")).setProperty("size",translateString("View.Frame.size","486,541"));
    getView().getElement("DrawingPanel").setProperty("size",translateString("View.DrawingPanel.size","450,450"));
    getView().getElement("earth").setProperty("image",translateString("View.earth.image","./globe_west_small.gif"));
    // These three element lookups set no property.
    getView().getElement("earth_circle");
    getView().getElement("Particle");
    getView().getElement("Trace");
    getView().getElement("impact").setProperty("text",translateString("View.impact.text","impact!"));
    getView().getElement("cannon").setProperty("image",translateString("View.cannon.image","./cannon.gif"));
    getView().getElement("orbit").setProperty("text",translateString("View.orbit.text","orbit complete!"));
    getView().getElement("controls").setProperty("size",translateString("View.controls.size","450,50"));
    getView().getElement("fire").setProperty("image",translateString("View.fire.image","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("size",translateString("View.fire.size","60,0"));
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("size",translateString("View.reset.size","70,0"));
    getView().getElement("pause").setProperty("image",translateString("View.pause.image","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("size",translateString("View.pause.size","70,0"));
    getView().getElement("cheat").setProperty("image",translateString("View.cheat.image","/org/opensourcephysics/resources/controls/images/hilite.gif")).setProperty("size",translateString("View.cheat.size","70,0"));
    getView().getElement("vel_control");
    // The format pattern fills in the launch speed as digits after "Vo=" and before the unit text.
    getView().getElement("launch_speed").setProperty("format",translateString("View.launch_speed.format","Vo=  0000 m/s"));
    super.setViewLocale();
   }
  
}
