// Stand-in for the Open Source Physics text: a string drawn in its colour.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    Point p = corner(panel, metrics.stringWidth(text), metrics.getHeight());
    g.setColor(color);
    g.drawString(text, p.x, p.y + metrics.getAscent());
  }
}
