// Stand-in for the EJS runtime's font settings of a simulation: none are changed here.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) {
  }
}
