// Stand-in for the EJS runtime's link to an external application. No external application is
// connected here, so there is nothing to reset.
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() {
  }
}
