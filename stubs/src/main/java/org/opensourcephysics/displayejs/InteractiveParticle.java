// Stand-in for the Open Source Physics particle: an ellipse of its size, filled and edged.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Point;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int w = sizeX > 0 ? panel.xPixels(sizeX) : 8, h = sizeY > 0 ? panel.yPixels(sizeY) : 8;
    Point p = corner(panel, w, h);
    g.setColor(color);
    g.fillOval(p.x, p.y, w, h);
    g.setColor(secondaryColor);
    g.drawOval(p.x, p.y, w, h);
  }
}
