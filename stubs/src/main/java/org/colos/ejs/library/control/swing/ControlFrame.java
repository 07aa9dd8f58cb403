// Stand-in for the EJS runtime's frame element. With waitForReset it shows only from the first
// reset on; closing it runs onExit and, with exit, ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Any layout value gives this frame a BorderLayout in this stub, unlike EJS, which builds the
 * layout that the value names, such as flow or grid.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final Container content = frame.getContentPane();
  private boolean waitForReset, visible, exit;
  private String onExit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    frame.setLocation(screens[Math.min(screens.length - 1, EjsControl.getDefaultScreen())].getDefaultConfiguration().getBounds().getLocation());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        runAction(onExit);
        if (exit) System.exit(0);
        frame.dispose();
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void set(String property, Object value) {
    if ("title".equals(property)) frame.setTitle((String) value);
    else if ("layout".equals(property)) frame.setLayout(new BorderLayout());
    else if ("waitForReset".equals(property)) waitForReset = toBoolean(value);
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if ("onExit".equals(property)) onExit = (String) value;
    else if ("visible".equals(property)) {
      visible = toBoolean(value);
      showIfReady();
    } else if ("size".equals(property)) {
      String[] size = ((String) value).split(",");
      frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
    } else super.set(property, value);
  }

  public void reset() {
    waitForReset = false;
    showIfReady();
  }

  // A frame whose content an applet has taken stays hidden.
  private void showIfReady() {
    if (!waitForReset) frame.setVisible(visible && frame.getContentPane() == content);
  }
}
