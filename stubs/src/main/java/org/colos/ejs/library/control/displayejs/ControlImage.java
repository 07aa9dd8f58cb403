// Stand-in for the EJS runtime's image element.
package org.colos.ejs.library.control.displayejs;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Loads the image property's file through ResourceLoader.
 */
public class ControlImage extends ControlDrawable {
  private final InteractiveImage image = new InteractiveImage();

  public Object getObject() {
    return image;
  }

  protected void set(String property, Object value) {
    if ("image".equals(property)) image.image = new ImageIcon(ResourceLoader.getURL((String) value)).getImage();
    else super.set(property, value);
  }
}
