// Stand-in for the EJS runtime's drawing panel element: fixed world bounds, drawables as children.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    if ("minimumX".equals(property)) panel.xmin = toDouble(value);
    else if ("maximumX".equals(property)) panel.xmax = toDouble(value);
    else if ("minimumY".equals(property)) panel.ymin = toDouble(value);
    else if ("maximumY".equals(property)) panel.ymax = toDouble(value);
    else if ("square".equals(property)) panel.square = toBoolean(value);
    else super.set(property, value); // autoscaleX and autoscaleY change nothing: the bounds are fixed
  }

  protected void addChild(ControlElement child) {
    panel.drawables.add((InteractiveElement) child.getObject());
  }

  public void update() {
    super.update();
    panel.repaint();
  }
}
