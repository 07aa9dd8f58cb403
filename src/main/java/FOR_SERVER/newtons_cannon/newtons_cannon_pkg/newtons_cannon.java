package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.numerics.EulerRichardson;
import org.opensourcephysics.numerics.ODE;

/**
 * Model of a ball fired horizontally from 1.05 Earth radii under inverse-square gravity, stepped
 * 10 s at a time and stopped on impact or after one lap around the origin.
 */
public class newtons_cannon extends AbstractModel {

  public double R_e=6.38e6; //radius of the earth
  public double ry0=1.05*R_e; //initial y position
  public double rx=0; //x-position
  public double ry=ry0; //y-position
  public double rmag=ry; //magnitude of the r-vector
  public double vx=4500; //velocity x-component
  public double vy=0; //velocity y-component (start at zero meters/sec)
  public double t=0; //time
  public double g=9.81; //gravitational acceleration at the earth's surface
  /**
   * GM written as g*R_e^2, so c_g/r^2 equals g at the surface: 9.81*(6.38e6)^2 is about 3.99e14
   * m^3/s^2.
   */
  public double c_g=g*(R_e*R_e);
  public double v_cheat=7000; //m/s
  public double vx0=4500; //initial vx
  public double ret2=2.*R_e;  //diameter of the earth
  public boolean crash=false; //status variable for crash into the earth
  public boolean p1=false; //status variable - has it passed throug periapsis position?
  public boolean p2=false; //status variable - has it passed throug apoapsis position?
  public boolean  canfire=true; //status variable - can the cannon be fired?


public void _initialization1 () {
// Circular-orbit speed sqrt(c_g/ry0), about 7721 m/s for 1.05*6.38e6 m; this replaces the 7000
// default from the field list.
v_cheat=Math.sqrt(g*R_e*R_e/ry0); //m/s -- this is v at 1.05 x R_e
p1=false;p2=false;crash=false; //status variables
// vx is taken from vx0, so a vx0 set after this call only reaches vx on the next fire().
t=0;rx=0;ry=ry0;vy=0;vx=vx0; //initialize positions and velocities
canfire=true; //enable firing cannon
         } // end of initialization method

/**
 * State order is rx, ry, vx, vy, t; resetSolver, step and getRate must all keep the same order.
 */
private class _ODE_evolution1 implements ODE {
   private EulerRichardson __solver = null;
   private double[] __state = null;

 _ODE_evolution1(){
   initArrays();
   resetSolver();
   }
 private void initArrays() {
 __state = new double[5];
 } // end of init arrays

/**
 * Copies the current fields into the state and builds a new solver with a 10 s step.
 */
void resetSolver() {
         int i=0; // loop variable
         __state[i++]=rx; //state variable 0
         __state[i++]=ry; //state variable 1
         __state[i++]=vx; //state variable 2
         __state[i++]=vy; //state variable 3
         __state[i++]=t;  //state variable 4
  __solver=new EulerRichardson(this);//define the method for the solver
  __solver.initialize(10.);
 } // end of reset solver

/**
 * Fields are copied in before stepping because actions such as fire() change them directly, and
 * copied back after so the view and constraints see the new values.
 */
void step() {
         double     timeStep = 10.;  //time step
         // Forces the step back to 10 s if anything changed it.
         if (timeStep!=__solver.getStepSize())
        __solver.setStepSize(timeStep);
           int i=0; //loop variable
        __state[i++]=rx; //state variable 0
        __state[i++]=ry; //state variable 1
        __state[i++]=vx; //state variable 2
        __state[i++]=vy; //state variable 3
        __state[i++]=t;  //state variable 4
   __solver.step(); //solver steps through the timestep
           int i2=0; //loop variable
           rx = __state[i2++]; //state variable 0
           ry = __state[i2++]; //state variable 1
           vx = __state[i2++]; //state variable 2
           vy = __state[i2++]; //state variable 3
           t = __state[i2++]; //state variable 4
 } // end of step evolution1

 /**
  * Returns the live array the solver reads and writes, not a copy.
  */
 public double[] getState() {
   return __state;
   } // get the state

/**
 * Inverse-square gravity: a = -c_g * r / |r|^3, so the magnitude is c_g/r^2 and points at the
 * origin.
 */
public void getRate(double[] state0,double[] state1) {
           int i=0; //loop variable
         double  x = state0[i++]; //position in x direction
         double  y = state0[i++]; //position in y direction
         double  v_x = state0[i++]; //velocity in x direction
         double  v_y = state0[i++]; //velocity in y direction
         double  time = state0[i++]; //time
           int j=0; //loop variable
        state1[j++]= v_x; //first derivative of position in x direction = velocity in x direction
        state1[j++]= v_y; //first derivative of position in y direction = velocity in y direction
        state1[j++]=-c_g*x/rmag3(x,y); //first derivative of velocity in x direction = x-acceleration
        state1[j++]=-c_g*y/rmag3(x,y); //first derivative of velocity in y direction = y-acceleration
        state1[j++]=1.0; //first derivative of time = 1
    }
  } // end of _ODE_evolution1

/**
 * Runs after every step; crash holds only the latest test, since it is cleared whenever r > R_e.
 */
public void _constraints1 () { // runs the constraint solver
rmag = Math.sqrt(rx*rx + ry*ry); //r-vector
if (rmag<=R_e) {crash=true;_pause();} //check if crash. stop integration if it crashed
else {crash=false;}
// Set once the ball reaches x<=0 and y<=0. It starts at (0, ry0) with vx>0, so it gets here only
// after crossing the side opposite the cannon.
if (!p1 && ry<=0  && rx<=0) {p1=true;} //check if it has passed off of periapsis
// The start point already meets this test, so it counts only after p1 is set; it then means the
// ball is back in the launch quadrant.
if (p1 && ry>=0 && rx>=0) {p2=true;_pause();}//check if it has passed off of apoapsis. stop integration if so 
} // end of constraint section


  /**
   * Returns |r|^3; the local rmag hides the field, which stays unchanged.
   */
  public double rmag3 (double  x, double y) {
     double rmag=Math.sqrt(x*x+y*y);
     rmag=rmag*rmag*rmag;
     return rmag;
   }

  public  void  myreset() {
      _initialize(); //need to reset variables checkboxes if reset is called
      _resetView();
   }

  /**
   * _initialize() sets vx from the old vx0 first, so the cheat speed takes effect on the next
   * fire().
   */
  public  void  cheater() {
      _initialize(); //need to reset variables if reset is called
      vx0=v_cheat; //set initial velocity in x direction to v_cheat
   }

  /**
   * Puts the ball back at the launch point with speed vx0 and starts the run.
   */
  public  void  fire() {
       canfire=false; //disable firing
       t=0; // reset time to zero
       rx=0; // reset x to zero
       ry=ry0; // recall earlier definition of ry0
       vx=vx0; // set velocity in x direction
       vy=0; // set velocity in y direction to zero
       _play(); // run simulation
     }


  /**
   * The view spans +-1.5 R_e, so the 1.05 R_e launch point fits but wider orbits leave the panel.
   */
  public double _method_for_DrawingPanel_minimumX () {
  return -1.5*R_e; //return minimum x-value
  }

  public double _method_for_DrawingPanel_maximumX () {
  return 1.5*R_e; //return miximum x-value
  }

  public double _method_for_DrawingPanel_minimumY () {
  return -1.5*R_e; //return minimum y-value
  }

  public double _method_for_DrawingPanel_maximumY () {
  return 1.5*R_e; //return maximum y-value
  }



  public double _method_for_earth_x () {
  return 0.01*R_e; //return earth x-position
  }

  public double _method_for_earth_y () {
  return -0.01*R_e; //return earth y-position
  }

  public double _method_for_earth_sizex () {
  return ret2*1.02; //return earth x-diameter
  }

  public double _method_for_earth_sizey () {
  return ret2*1.; //return earth y-diameter
  }



  public double _method_for_impact_y () {
  return 1.4*R_e; //return impact y-position
  }



  public double _method_for_cannon_x () {
  return -0.08*R_e; //return cannon x-position
  }

  public double _method_for_cannon_y () {
  return ry0; //return cannon y-position
  }

  public double _method_for_cannon_sizex () {
  return 0.2*R_e; //return cannon x-size
  }

  public double _method_for_cannon_sizey () {
  return 0.2*R_e; //return cannon y-size
  }


  public double _method_for_orbit_y () {
  return -1.4*R_e; //return orbit y-value
  }

/**
 * The action runs with the simulation loop disabled and re-enables it afterwards.
 */
public void _method_for_fire_action() { // "fire" is the label or the element causing the action and "action" is the standard name for the default action
  _simulation.disableLoop();
  fire(); // call the fire() function to launch the cannonball
  _simulation.enableLoop();
}

  public void _method_for_reset_action() {
     _simulation.disableLoop();
     myreset();
     _simulation.enableLoop();
  }

  public void _method_for_pause_action() {
     _simulation.disableLoop();
     _pause();
     _simulation.enableLoop();
  }

  public void _method_for_cheat_action() {
     _simulation.disableLoop();
     cheater();
     _simulation.enableLoop();
  }
// reset the fields to their default values
synchronized public void reset() {
  R_e=6.38e6;
  ry0=1.05*R_e;
  rx=0;
  ry=ry0;
  rmag=ry;
  vx=4500;
  vy=0;
  t=0;
  g=9.81;
  c_g=g*(R_e*R_e);
  v_cheat=7000; //m/s
  vx0=4500;
  ret2=2.*R_e;
  crash=false;
  p1=false;p2=false; //status variables
  canfire=true;

_ODEi_evolution1=new _ODE_evolution1(); //create the solver for the diff equation
 }

// initialize the user variables
synchronized public void initialize() {
  // Variables are set before the solver reset so the solver state picks up the new values.
  _initialization1();
  _resetSolvers();
 }

// Execute the evolution section: the ODE Solvers
synchronized public void step() {
 _ODEi_evolution1.step();
}


// Update the model variables during execution: evolution and/or physical actions
synchronized public void update() {

  _constraints1();

}


public void _freeMemory() {
_ODEi_evolution1=null;
System.gc();
}
	private _ODE_evolution1 _ODEi_evolution1;
  public newtons_cannonSimulation _simulation = null;
  public newtons_cannonView _view = null;
  public newtons_cannon _model = this;

  public static String _getEjsModel() { return "FOR_SERVER/newtons_cannon/newtons_cannon.xml"; }
  public static String _getModelDirectory() { return "FOR_SERVER/newtons_cannon/"; }
  public static Set<String> _getEjsResources() {
     Set<String> localResources = new HashSet<String>();
     localResources.add("FOR_SERVER/newtons_cannon/Newton_cannon_applet.jpg");
     localResources.add("FOR_SERVER/newtons_cannon/globe_west_small.gif");
     localResources.add("FOR_SERVER/newtons_cannon/cannon.gif");
     return localResources;
  }

  public static void main (String[] _theArgs) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (_theArgs!=null) { for (int i = 0;i<_theArgs.length; i++) {
      // "-_lookAndFeel" takes the next argument as its value; if none follows, the array index
      // goes out of range.
      if (_theArgs[i].equals("-_lookAndFeel")) lookAndFeel = _theArgs[++i];
      else if (_theArgs[i].equals("-_decorateWindows")) decorated = true;
      else if (_theArgs[i].equals("-_doNotDecorateWindows")) decorated = false;
    } }
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _inDebugMode=false;
    // The osp_ejs system property selects debug mode; any exception while reading it leaves debug
    // mode off.
    try { if (System.getProperty("osp_ejs")!=null) { org.colos.ejs.library.Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/"); _inDebugMode=true; } } catch (Exception exc) { _inDebugMode=false; }
    // Screen choice is optional; a missing or non-numeric property is ignored.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
    if (!_inDebugMode) Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/"); // default library path
    new newtons_cannon(_theArgs);
  }

  public newtons_cannon () { this(null,null,null,null,null,false); }
  /**
   * Started from main, the model runs with autoplay requested.
   */
  public newtons_cannon (String[] _theArgs) { this(null,null,null,null,_theArgs,true); }
  
  public newtons_cannon (String _classname, Frame _classframe, URL _classcodebase, LauncherApplet _theApplet, String[] _theArgs, boolean _autoplay) {
    __theArguments = _theArgs;
    __theApplet = _theApplet;
    NumberFormat _format = NumberFormat.getInstance();
    // Numbers are written with a decimal point, whatever the user's locale.
    if (_format instanceof DecimalFormat && ((DecimalFormat) _format).getDecimalFormatSymbols().getDecimalSeparator()!='.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    _simulation = new newtons_cannonSimulation(this,_classname,_classframe,_classcodebase,_autoplay);
    _view = (newtons_cannonView)_simulation.getView();
    _simulation.processArguments(_theArgs);
  }
  
  public View getView () { return _view; }
  public Simulation getSimulation () { return _simulation; }
  /**
   * Resets the ODE object and the external application's initial conditions.
   */
  public void _resetSolvers () { _ODEi_evolution1.resetSolver(); _external.resetIC(); }  // can be overriden
//
  public String _externalInitCommand (String _key) {
    StringBuffer _request = new StringBuffer();
    return _request.toString( );
  }
  synchronized public void _externalSetValues (boolean direct, ExternalApp _app) {
  }
  synchronized public void _externalGetValues (boolean direct, ExternalApp _app) {
  }
}
