// Stand-in for the EJS runtime's translator: no translations ship, so the default comes back.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translate(String key, String defaultValue) {
    return defaultValue;
  }
}
