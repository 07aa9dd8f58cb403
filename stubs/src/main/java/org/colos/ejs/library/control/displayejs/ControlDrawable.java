// Stand-in helper for the EJS runtime's drawable elements: the properties that a particle, image,
// trace and text share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * Sets the drawable's public fields by property name; an elementposition other than NORTH or SOUTH
 * means CENTERED.
 */
public abstract class ControlDrawable extends ControlElement {
  protected void set(String property, Object value) {
    InteractiveElement element = (InteractiveElement) getObject();
    if ("x".equals(property)) element.x = toDouble(value);
    else if ("y".equals(property)) element.y = toDouble(value);
    else if ("sizex".equals(property)) element.sizeX = toDouble(value);
    else if ("sizey".equals(property)) element.sizeY = toDouble(value);
    else if ("visible".equals(property)) element.visible = toBoolean(value);
    else if ("color".equals(property)) element.color = toColor(value);
    else if ("secondaryColor".equals(property)) element.secondaryColor = toColor(value);
    else if ("elementposition".equals(property)) {
      String position = ((String) value).toUpperCase();
      element.elementPosition = position.equals("NORTH") ? InteractiveElement.NORTH : position.equals("SOUTH") ? InteractiveElement.SOUTH : InteractiveElement.CENTERED;
    } else super.set(property, value); // enabled (dragging) changes nothing
  }
}
