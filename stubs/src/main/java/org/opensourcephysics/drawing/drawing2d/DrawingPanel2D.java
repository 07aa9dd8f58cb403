// Stand-in for the Open Source Physics 2D drawing panel: paints its drawables inside fixed world
// bounds, with equal scales on both axes when square is set.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public final List<InteractiveElement> drawables = new ArrayList<InteractiveElement>();
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square = false;
  private double xScale = 1, yScale = 1, xOffset = 0, yOffset = 0; // pixels per unit, and margins

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    xScale = getWidth() / (xmax - xmin);
    yScale = getHeight() / (ymax - ymin);
    if (square) xScale = yScale = Math.min(xScale, yScale);
    xOffset = (getWidth() - xScale * (xmax - xmin)) / 2;
    yOffset = (getHeight() - yScale * (ymax - ymin)) / 2;
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : new ArrayList<InteractiveElement>(drawables)) {
      if (drawable.visible) drawable.draw(this, g2);
    }
  }

  public int xToPix(double x) {
    return (int) Math.round(xOffset + (x - xmin) * xScale);
  }

  public int yToPix(double y) {
    return (int) Math.round(yOffset + (ymax - y) * yScale);
  }

  // A world length along x (or y) in pixels.
  public int xPixels(double dx) {
    return (int) Math.round(dx * xScale);
  }

  public int yPixels(double dy) {
    return (int) Math.round(dy * yScale);
  }
}
