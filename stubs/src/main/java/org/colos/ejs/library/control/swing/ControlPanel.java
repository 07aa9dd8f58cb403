// Stand-in for the EJS runtime's panel element: a JPanel with a border, hbox or vbox layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    // Layouts other than hbox and vbox fall back to a BorderLayout in this stub, while EJS also
    // builds others, such as flow or grid.
    if ("layout".equals(property)) {
      String layout = ((String) value).toLowerCase();
      if (layout.equals("hbox")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      else if (layout.equals("vbox")) panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      else panel.setLayout(new BorderLayout());
    } else if ("borderType".equals(property)) panel.setBorder(BorderFactory.createLineBorder(Color.black));
    else super.set(property, value);
  }
}
