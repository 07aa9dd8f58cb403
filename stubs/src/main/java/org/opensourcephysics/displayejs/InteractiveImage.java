// Stand-in for the Open Source Physics image: an image drawn in its size box.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {
  public Image image;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    int w = panel.xPixels(sizeX), h = panel.yPixels(sizeY);
    Point p = corner(panel, w, h);
    g.drawImage(image, p.x, p.y, w, h, panel);
  }
}
