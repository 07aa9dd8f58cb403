/*
 * Runs the cannon model as an applet: init adds the model directory to the resource search paths
 * (once relative to the code base, once as given), builds the model, keeps its simulation and
 * view, then calls initEmersion; _reset and _initialize pass straight to the model, and stop calls
 * the model's _onExit.
 */
package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

// Launcher
public class newtons_cannonApplet extends LauncherApplet {


  public void _reset () { _model._reset(); }

  public void _initialize () { _model._initialize(); }

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+newtons_cannon._getModelDirectory());
    ResourceLoader.addSearchPath(newtons_cannon._getModelDirectory());
    // With a parent Frame, the model gets the name "Frame" and that frame; otherwise it gets
    // neither, and only the code base and applet are passed.
    if ((getParentFrame()!=null)&&( getParentFrame() instanceof Frame) ) {
      _model = new newtons_cannon("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else  {
      _model = new newtons_cannon(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  }
 	
  public void stop () {
    _model._onExit();
  }
}
