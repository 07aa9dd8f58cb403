// Stand-in for the Open Source Physics trace: the points its (x, y) has passed through.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public final List<Point2D.Double> points = new ArrayList<Point2D.Double>();
  public boolean connected = true;

  // Adds the current (x, y) when it differs from the last point.
  public void addPoint() {
    Point2D.Double point = new Point2D.Double(x, y);
    if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) points.add(point);
  }

  public void clear() {
    points.clear();
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    int lastX = 0, lastY = 0;
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i).x), py = panel.yToPix(points.get(i).y);
      if (connected && i > 0) g.drawLine(lastX, lastY, px, py);
      else g.fillRect(px, py, 1, 1);
      lastX = px;
      lastY = py;
    }
  }
}
