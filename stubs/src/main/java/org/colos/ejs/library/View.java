// Stand-in for the EJS runtime's View: what a Simulation calls on its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  void reset();

  void update();
}
