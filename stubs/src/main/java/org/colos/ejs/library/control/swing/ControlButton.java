// Stand-in for the EJS runtime's button element: a click runs its action, then the second action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The image loads through ResourceLoader; an alignment not named in SwingConstants is silently
 * ignored.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton() {
    button.addActionListener(event -> runAction(action));
  }

  public Object getObject() {
    return button;
  }

  protected void set(String property, Object value) {
    if ("action".equals(property)) action = (String) value;
    else if ("image".equals(property)) button.setIcon(new ImageIcon(ResourceLoader.getURL((String) value)));
    else if ("alignment".equals(property)) {
      try { button.setHorizontalAlignment(SwingConstants.class.getField(((String) value).toUpperCase()).getInt(null)); } catch (Exception exc) { }
    }
    else super.set(property, value);
  }
}
