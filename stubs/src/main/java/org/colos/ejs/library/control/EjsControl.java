// Stand-in for the EJS runtime's view control: a table of variables that the view's elements bind
// to, the targets that their action strings call, and the elements by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * update first runs propagateValues, then updates each element in the order it was added. invoke
 * resolves a call by reflection: a head without a dot calls a method on this control, otherwise on
 * the named target, with either no argument or one string whose double quotes are removed, and any
 * failure is rethrown as a RuntimeException. The constructor keeps only the simulation, which the
 * popup menu casts to Simulation.
 */
public abstract class EjsControl {
  private static int defaultScreen = 0;
  private final Object simulation;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  public EjsControl(Object simulation, String name, java.awt.Frame frame) {
    this.simulation = simulation;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  // The screen that frames open on.
  public static int getDefaultScreen() {
    return defaultScreen;
  }

  public abstract void read();

  public abstract void read(String name);

  public abstract void propagateValues();

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void initialize() {
    propagateValues();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
    update();
  }

  public void setValue(String name, double value) {
    variables.put(name, value);
  }

  public void setValue(String name, boolean value) {
    variables.put(name, value);
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  Object getValue(String name) {
    return variables.get(name);
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  // A change made in the view: the variable takes the value and, unless updates are off, its
  // listeners run.
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(name, new ArrayList<String>())) invoke(action);
  }

  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void apply(String name) {
    read(name);
  }

  public void updateAfterModelAction() {
    update();
  }

  // Calls "target.method()", "method()" or "method("arg")" on the named target, else on this.
  Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open), arg = call.substring(open + 1, call.lastIndexOf(')')).trim();
    int dot = head.indexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (arg.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      Method m = target.getClass().getMethod(method, String.class);
      return m.invoke(target, arg.replace("\"", ""));
    } catch (Exception exc) {
      throw new RuntimeException("Cannot call " + call, exc);
    }
  }

  // A right-click on a drawing panel offers the simulation's description pages.
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      Component panel = (Component) element.getObject();
      panel.addMouseListener(new MouseAdapter() {
        public void mousePressed(MouseEvent event) { showMenu(event); }
        public void mouseReleased(MouseEvent event) { showMenu(event); }
      });
    }
  }

  private void showMenu(MouseEvent event) {
    if (!event.isPopupTrigger()) return;
    JPopupMenu menu = new JPopupMenu();
    for (Object[] page : ((Simulation) simulation).getDescriptionPages()) {
      JMenuItem item = new JMenuItem((String) page[0]);
      item.addActionListener(action -> showPage(page));
      menu.add(item);
    }
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  private void showPage(Object[] page) {
    Window main = (Window) getElement(((Simulation) simulation).getMainWindow()).getObject();
    JDialog dialog = new JDialog(main, (String) page[0]);
    try {
      dialog.add(new JScrollPane(new JEditorPane(ResourceLoader.getURL((String) page[1]))));
    } catch (Exception exc) {
      dialog.add(new JScrollPane(new JEditorPane("text/plain", "Page not found: " + page[1])));
    }
    dialog.setSize((Integer) page[2], (Integer) page[3]);
    dialog.setLocationRelativeTo(main);
    dialog.setVisible(true);
  }
}
