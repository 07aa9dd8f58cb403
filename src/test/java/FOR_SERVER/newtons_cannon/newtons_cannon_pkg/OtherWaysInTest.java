/*
 * Covers the ways into the model other than main's plain window. These are running it as an applet
 * inside AppletHost, the drawing panel's right-click menu that opens the intro page, and main's
 * look-and-feel options. It reuses NewtonsCannonTest's onEdt, click, waitFor, find and start. It
 * keeps no model field, so each test ends its own model where needed.
 */
package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

import static FOR_SERVER.newtons_cannon.newtons_cannon_pkg.NewtonsCannonTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

// The applet, the intro page and main's options.
class OtherWaysInTest {
  /**
   * With no model field, cleanup here only disposes windows.
   */
  @AfterEach
  void close() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  void appletRunsTheCapturedView() throws Exception {
    // The host is built on the event thread. Its checked exceptions are wrapped because a Supplier
    // cannot throw them.
    JFrame host = onEdt(() -> {
      try { return AppletHost.start("FOR_SERVER.newtons_cannon.newtons_cannon_pkg.newtons_cannonApplet", 486, 541); } catch (Exception exc) { throw new RuntimeException(exc); }
    });
    // The applet is the first component in the host frame's content pane.
    newtons_cannonApplet applet = (newtons_cannonApplet) host.getContentPane().getComponent(0);
    newtons_cannon model = (newtons_cannon) applet._model;
    // The drawing panel now sits in the applet's content pane, so the view's window content was
    // moved into the applet and its own frame stays hidden.
    assertSame(applet.getContentPane(), model._view.DrawingPanel.getParent());
    assertFalse(model._view.Frame.isVisible());
    click(model._view.cheat);
    click(model._view.fire);
    waitFor(() -> model.t >= 30);
    // The applet's reset undoes the cheat speed: the ball goes back to rx 0 and vx0 back to 4500.
    onEdt(() -> { applet._reset(); return null; });
    assertEquals(0, model.rx);
    assertEquals(4500, model.vx0);
    assertFalse(model._view.Frame.isVisible());
    click(model._view.fire);
    // Fire still starts the loop after an applet reset.
    assertTrue(model._simulation.isPlaying());
    // Closing the host frame makes the host call stop() on the applet, which must pause the loop.
    onEdt(() -> { host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)); return null; });
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void rightClickShowsTheIntroPage() throws Exception {
    newtons_cannon model = start();
    onEdt(() -> {
      // The true argument marks this press as the popup trigger, so the menu opens on press
      // whatever the platform's usual trigger.
      model._view.DrawingPanel.dispatchEvent(new MouseEvent(model._view.DrawingPanel, MouseEvent.MOUSE_PRESSED,
          System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK, 100, 100, 1, true, MouseEvent.BUTTON3));
      return null;
    });
    JMenuItem item = onEdt(() -> find(JMenuItem.class).get(0));
    assertEquals("Intro Page", item.getText());
    click(item);
    JDialog page = onEdt(() -> find(JDialog.class).get(0));
    assertEquals(new Dimension(558, 345), page.getSize());
    // The page's URL encodes the space in the file name as %20.
    assertTrue(onEdt(() -> find(JEditorPane.class).get(0).getPage().toString()).endsWith("newtons_cannon_Intro%201.html"));
    // No close hook ends this model, so the test ends it itself.
    onEdt(() -> { model._onExit(); return null; });
  }

  @Test
  void lookAndFeelOption() throws Exception {
    try {
      // Both options are checked after main returns: Nimbus becomes the look and feel and frames
      // are not decorated by it.
      newtons_cannon.main(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "nimbus" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Restores Metal so that later tests do not run under Nimbus.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }
}
