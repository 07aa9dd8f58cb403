// Stand-in for the Open Source Physics resource loader: finds a named resource on the class path,
// as a URL or as a file, as it is or under each search path.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  // The resource's URL, or null when it is nowhere to be found.
  public static URL getURL(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    List<String> names = new ArrayList<String>();
    names.add(name);
    for (String path : searchPaths) names.add(path.endsWith("/") ? path + name : path + "/" + name);
    for (String each : names) {
      URL url = ResourceLoader.class.getClassLoader().getResource(each.startsWith("/") ? each.substring(1) : each);
      if (url != null) return url;
    }
    for (String each : names) {
      try (InputStream in = new URL(each).openStream()) { return new URL(each); } catch (Exception exc) { }
      File file = new File(each);
      try { if (file.isFile()) return file.toURI().toURL(); } catch (Exception exc) { }
    }
    return null;
  }
}
