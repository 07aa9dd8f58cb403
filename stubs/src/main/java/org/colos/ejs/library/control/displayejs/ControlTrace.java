// Stand-in for the EJS runtime's trace element: adds a point on each update, empties on reset.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() {
    return trace;
  }

  protected void set(String property, Object value) {
    if ("connected".equals(property)) trace.connected = toBoolean(value);
    else super.set(property, value);
  }

  public void update() {
    super.update();
    trace.addPoint();
  }

  public void reset() {
    trace.clear();
  }
}
