// Stand-in for the EJS runtime's model base class: hands the controls on to the Simulation.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public void _resetView() {
    getView().reset();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  // Stops the loop, frees the model and disposes its windows.
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      ((Window) getView().getElement((String) name).getObject()).dispose();
    }
  }
}
