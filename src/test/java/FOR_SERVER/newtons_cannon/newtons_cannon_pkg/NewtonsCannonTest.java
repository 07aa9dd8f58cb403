/*
 * Drives the Newton's Cannon model end to end on the Swing event thread. Each test builds the
 * model through start or main, then presses its view's buttons or moves its slider. It waits for
 * the simulation loop to reach a state, then checks model fields and view elements. onEdt runs
 * each read or action on the event thread and hands back its result, waitFor polls a condition the
 * same way, and find walks every showing window for components of a type. close ends the model and
 * disposes every window after each test, so a later test's find never sees an earlier window.
 */
package FOR_SERVER.newtons_cannon.newtons_cannon_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

// The main window's jobs, driven through the view's buttons and slider as a user would.
class NewtonsCannonTest {
  /**
   * Set only by tests that build the model through start, so close can end it; tests that go
   * through main leave it null and close then only disposes windows.
   */
  newtons_cannon model;

  // Builds the model as main does after reading its options.
  static newtons_cannon start() {
    // The search path is added before the constructor runs, so anything the model loads through
    // ResourceLoader while building can be found in its folder.
    ResourceLoader.addSearchPath(newtons_cannon._getModelDirectory());
    return new newtons_cannon(new String[0]);
  }

  /**
   * Runs the supplier on the event thread and blocks until it finishes, with the AtomicReference
   * carrying the result back. invokeAndWait throws when called from the event thread itself, so
   * callers must be on the test thread.
   */
  static <T> T onEdt(Supplier<T> supplier) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    SwingUtilities.invokeAndWait(() -> result.set(supplier.get()));
    return result.get();
  }

  /**
   * doClick fires the button's action listeners before it returns, so once click returns the
   * button's action has run.
   */
  static void click(javax.swing.AbstractButton button) throws Exception {
    onEdt(() -> { button.doClick(); return null; });
  }

  /**
   * Polls every 20 ms and reads the condition on the event thread, so it sees the loop's updates
   * in order. It fails the test once 60 s have passed.
   */
  static void waitFor(Supplier<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 60000;
    while (!onEdt(condition)) {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      Thread.sleep(20);
    }
  }

  // The showing components of a type in every window.
  static <T> List<T> find(Class<T> type) {
    // getWindows still lists windows disposed by earlier tests, so only showing windows are
    // searched.
    List<T> found = new ArrayList<T>();
    for (Window window : Window.getWindows()) if (window.isShowing()) collect(window, type, found);
    return found;
  }

  /**
   * Descends into every container, showing or not, but only adds matches that are themselves
   * showing.
   */
  static <T> void collect(Component component, Class<T> type, List<T> found) {
    if (type.isInstance(component) && component.isShowing()) found.add(type.cast(component));
    if (component instanceof Container) for (Component child : ((Container) component).getComponents()) collect(child, type, found);
  }

  static String title(JSlider slider) {
    // Throws ClassCastException if the slider's border is not a TitledBorder.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @AfterEach
  void close() throws Exception {
    // Ends the model on the event thread before any window goes, then disposes all windows,
    // including those opened by main or by dialogs.
    if (model != null) onEdt(() -> { model._onExit(); return null; });
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  void mainOpensTheWindow() throws Exception {
    newtons_cannon.main(new String[0]);
    JFrame frame = onEdt(() -> find(JFrame.class).get(0));
    assertEquals("Newton's Cannon", frame.getTitle());
    // 486 by 541 is the frame size that the applet test also hands to its host.
    assertEquals(new Dimension(486, 541), frame.getSize());
    assertEquals(1, onEdt(() -> find(DrawingPanel2D.class).size()));
    // The slider starts at 4500, which is also the launch speed the fire test expects.
    assertEquals("Vo=  4500 m/s", title(onEdt(() -> find(JSlider.class).get(0))));
  }

  @Test
  void numbersTakeADecimalPointInACommaLocale() throws Exception {
    // Saves the format locale so that the finally block restores it for later tests, even when an
    // assertion fails.
    Locale locale = Locale.getDefault(Locale.Category.FORMAT);
    Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
    try {
      model = start();
      // Under the German locale the default NumberFormat would write 0.5 as "0,5", so a point here
      // shows that starting the model set a format locale of its own.
      assertEquals("0.5", NumberFormat.getInstance().format(0.5));
    } finally {
      Locale.setDefault(Locale.Category.FORMAT, locale);
    }
  }

  @Test
  void sliderSetsLaunchSpeed() throws Exception {
    model = start();
    // setValue on the event thread fires the slider's change listeners there; invokeAndWait then
    // makes the model's new vx0 visible to this thread.
    onEdt(() -> { model._view.launch_speed.setValue(6000); return null; });
    assertEquals(6000, model.vx0);
    assertEquals("Vo=  6000 m/s", title(model._view.launch_speed));
  }

  @Test
  void fireLaunchesTheBallOneStepAFrame() throws Exception {
    model = start();
    // With 10 s steps, t >= 250 means 25 steps, and 0.9 s leaves slack below the expected second.
    long started = System.nanoTime();
    click(model._view.fire);
    // Read right after click returns: the fire action has already run, so the model and the
    // controls show the flight state.
    assertFalse(model.canfire);
    assertFalse(model._view.fire.isEnabled() || model._view.cheat.isEnabled() || model._view.launch_speed.isEnabled());
    assertTrue(model._view.pause.isEnabled());
    assertEquals(4500, model.vx);
    waitFor(() -> model.t >= 250);
    assertTrue(System.nanoTime() - started > 900e6, "25 steps of 10 s take a second");
    // Copied on the event thread, so the loop cannot add points while the list is being copied.
    List<java.awt.geom.Point2D.Double> points = onEdt(() -> new ArrayList<>(model._view.Trace.points));
    // The first point is the launch position, at x 0 and height ry0.
    assertEquals(new java.awt.geom.Point2D.Double(0, model.ry0), points.get(0));
    // More than 20 points, with the last one moved to positive x, shows that the trace grew as the
    // ball flew.
    assertTrue(points.size() > 20 && points.get(points.size() - 1).x > 0);
  }

  @Test
  void slowBallHitsTheEarth() throws Exception {
    model = start();
    // A faster frame rate shortens the wait. At the default 4500 m/s the ball falls back to the
    // ground.
    model._simulation.setFPS(200);
    click(model._view.fire);
    // The loop pauses itself when the flight ends, so paused here means the flight is over.
    waitFor(() -> model._simulation.isPaused());
    assertTrue(model.crash);
    assertTrue(model.rmag <= model.R_e);
    assertTrue(model._view.impact.visible);
    assertEquals(Color.red, model._view.impact.color);
    assertFalse(model._view.orbit.visible);
  }

  @Test
  void cheatSpeedGoesOnceAroundTheEarth() throws Exception {
    model = start();
    // A whole orbit takes many steps, so this test raises the frame rate further.
    model._simulation.setFPS(1000);
    click(model._view.cheat);
    // cheat sets vx0 to sqrt(c_g / ry0), and the slider title shows that value as whole metres per
    // second, 7721.
    assertEquals(Math.sqrt(model.c_g / model.ry0), model.vx0, 1e-9);
    assertEquals("Vo=  7721 m/s", title(model._view.launch_speed));
    click(model._view.fire);
    waitFor(() -> model._simulation.isPaused());
    // With p2 set and no crash, the flight has ended back near its start: rmag is within 1% of
    // ry0.
    assertTrue(model.p2);
    assertFalse(model.crash);
    assertTrue(model._view.orbit.visible);
    assertEquals(Color.green, model._view.orbit.color);
    assertEquals(model.ry0, model.rmag, 0.01 * model.ry0);
  }

  @Test
  void pauseStopsTheFlight() throws Exception {
    model = start();
    click(model._view.fire);
    // t >= 30 means at least three 10 s steps have run before the pause.
    waitFor(() -> model.t >= 30);
    click(model._view.pause);
    // click has returned, so the loop is already stopped when t is read.
    double t = model.t;
    assertTrue(model._view.reset.isEnabled() && model._view.launch_speed.isEnabled());
    assertFalse(model._view.pause.isEnabled());
    // 200 ms covers several frames, so an unchanged t shows the loop is not running.
    Thread.sleep(200);
    assertEquals(t, onEdt(() -> model.t));
  }

  @Test
  void resetPutsTheBallBackAfterAnImpact() throws Exception {
    model = start();
    model._simulation.setFPS(200);
    click(model._view.fire);
    // Waits on crash rather than on pause, so reset is tested straight after an impact.
    waitFor(() -> model.crash);
    click(model._view.reset);
    assertEquals(0, model.rx);
    assertEquals(model.ry0, model.ry);
    // After reset the trace holds only its starting point again.
    assertEquals(1, model._view.Trace.points.size());
    assertFalse(model._view.impact.visible || model._view.orbit.visible);
    assertTrue(model._view.fire.isEnabled() && model._view.cheat.isEnabled());
  }
}
