// Stand-in for the Open Source Physics Euler-Richardson solver: the midpoint method, in place.
package org.opensourcephysics.numerics;

public class EulerRichardson {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate, midState;

  public EulerRichardson(ODE ode) {
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    rate = new double[n];
    midState = new double[n];
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  // Rate at the start, state at the half step, rate there, then the full step with that rate.
  public void step() {
    double[] state = ode.getState();
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) midState[i] = state[i] + rate[i] * stepSize / 2;
    ode.getRate(midState, rate);
    for (int i = 0; i < state.length; i++) state[i] += rate[i] * stepSize;
  }
}
