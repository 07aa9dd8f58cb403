// Stand-in for the EJS runtime's text element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

/**
 * Sets the text property as drawn string.
 */
public class ControlText extends ControlDrawable {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() {
    return text;
  }

  protected void set(String property, Object value) {
    if ("text".equals(property)) text.text = (String) value;
    else super.set(property, value);
  }
}
