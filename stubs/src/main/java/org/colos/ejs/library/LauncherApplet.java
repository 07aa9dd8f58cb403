// Stand-in for the EJS runtime's applet base class: it can take over a view's window.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  // The Frame that holds the applet, or null.
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  // Moves the window's content into the applet; a frame whose content is gone stays hidden.
  public void captureWindow(AbstractModel model, String name) {
    JFrame frame = (JFrame) model.getView().getElement(name).getObject();
    Container content = frame.getContentPane();
    frame.setVisible(false);
    frame.setContentPane(new JPanel());
    setContentPane(content);
  }
}
