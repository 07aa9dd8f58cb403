// Stand-in for the EJS runtime's slider element. Moving the knob sets its variable, runs the
// variable's listeners, then the second action; a value that an update pushes in runs nothing.
// The title shows the variable's value in the slider's format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double value;
  private boolean pushing;

  public ControlSlider() {
    slider.setBorder(title);
    slider.addChangeListener(event -> {
      if (pushing) return;
      value = slider.getValue();
      showValue();
      userChanged("variable", value);
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, Object newValue) {
    pushing = true;
    if ("variable".equals(property)) {
      value = toDouble(newValue);
      slider.setValue((int) Math.round(value));
      showValue();
    } else if ("minimum".equals(property)) slider.setMinimum((int) toDouble(newValue));
    else if ("maximum".equals(property)) slider.setMaximum((int) toDouble(newValue));
    else if ("format".equals(property)) {
      format = new DecimalFormat((String) newValue);
      showValue();
    } else if ("orientation".equals(property)) slider.setOrientation("VERTICAL".equalsIgnoreCase((String) newValue) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
    else super.set(property, newValue);
    pushing = false;
  }

  private void showValue() {
    if (format == null) return;
    title.setTitle(format.format(value));
    slider.repaint();
  }
}
