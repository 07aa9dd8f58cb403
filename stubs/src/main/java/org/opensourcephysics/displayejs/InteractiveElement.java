// Stand-in helper for the Open Source Physics drawables: what a particle, image, trace and text
// share, and where an element of a given pixel size sits around its (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public static final int CENTERED = 0, NORTH = 1, SOUTH = 2;
  public double x, y, sizeX, sizeY;
  public boolean visible = true;
  public Color color = Color.blue, secondaryColor = Color.black;
  public int elementPosition = CENTERED; // which side of the element sits on (x, y)

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  // The top left corner, in pixels, of an element w pixels wide and h high.
  protected Point corner(DrawingPanel2D panel, int w, int h) {
    int top = panel.yToPix(y);
    if (elementPosition == CENTERED) top -= h / 2;
    else if (elementPosition == SOUTH) top -= h;
    return new Point(panel.xToPix(x) - w / 2, top);
  }
}
