// Stand-in for the EJS runtime's view element. A property's value is a variable of the control's
// table or a %target.method()% expression, both read again on each update, or else a constant.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private String position, secondAction;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.isVariable(value)) {
      bound.put(property, value);
      set(property, valueOf(value));
    } else set(property, value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value);
    return this;
  }

  private Object valueOf(String binding) {
    if (binding.startsWith("%")) return control.invoke(binding.substring(1, binding.length() - 1));
    return control.getValue(binding);
  }

  // Reads the bound properties again.
  public void update() {
    for (Map.Entry<String, String> entry : bound.entrySet()) set(entry.getKey(), valueOf(entry.getValue()));
  }

  public void reset() {
  }

  // Sets one property; this handles those that all Swing elements share, the rest are ignored.
  protected void set(String property, Object value) {
    Component component = getObject() instanceof Component ? (Component) getObject() : null;
    if ("_ejs_SecondAction_".equals(property)) secondAction = (String) value;
    else if ("position".equals(property)) position = (String) value;
    else if ("parent".equals(property)) control.getElement((String) value).addChild(this);
    else if (component == null) return;
    else if ("visible".equals(property)) component.setVisible(toBoolean(value));
    else if ("enabled".equals(property)) component.setEnabled(toBoolean(value));
    else if ("background".equals(property)) component.setBackground(toColor(value));
    else if ("foreground".equals(property)) component.setForeground(toColor(value));
    else if ("size".equals(property)) {
      String[] size = ((String) value).split(",");
      Dimension preferred = component.getPreferredSize();
      int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
      component.setPreferredSize(new Dimension(width > 0 ? width : preferred.width, height > 0 ? height : preferred.height));
    }
  }

  // Adds the child's component, at its border layout position when it has one.
  protected void addChild(ControlElement child) {
    Component component = (Component) child.getObject();
    if (child.position == null) ((Container) getObject()).add(component);
    else ((Container) getObject()).add(component, child.position.substring(0, 1).toUpperCase() + child.position.substring(1).toLowerCase());
    ((Container) getObject()).revalidate();
  }

  // Runs an action string, then the second action.
  protected void runAction(String action) {
    if (action != null) control.invoke(action);
    if (secondAction != null) control.invoke(secondAction);
  }

  // A change the user made to the variable bound to this property.
  protected void userChanged(String property, Object value) {
    control.variableChanged(bound.get(property), value);
    runAction(null);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase((String) value);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  // A colour name (any case) or "r,g,b[,a]".
  protected static Color toColor(Object value) {
    String[] parts = ((String) value).split(",");
    if (parts.length == 1) {
      try { return (Color) Color.class.getField(parts[0].trim().toLowerCase()).get(null); } catch (Exception exc) { return Color.black; }
    }
    int[] rgba = { 0, 0, 0, 255 };
    for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }
}
