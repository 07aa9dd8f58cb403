// Stand-in for a browser's applet host, which is not here. It makes the applet named on its command
// line (then the page's width and height), gives it the class-path folder as its code base, puts it
// in a frame, calls init() and start(), and stop() when that frame closes.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {
  public static void main(String[] args) throws Exception {
    JFrame frame = start(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  // Opens the applet in a frame of the given size, which is disposed when closed.
  public static JFrame start(String className, int width, int height) throws Exception {
    Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int newWidth, int newHeight) { }
    });
    JFrame frame = new JFrame(className);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    frame.add(applet);
    frame.setSize(width, height);
    applet.init();
    applet.start();
    frame.setVisible(true);
    return frame;
  }
}
