// Stand-in for the EJS runtime's particle element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() {
    return particle;
  }
}
