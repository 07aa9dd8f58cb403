// Stand-in for the EJS runtime's Simulation: joins a model to its view and runs the loop, a Swing
// timer whose every tick steps the model stepsPerDisplay times and then updates the view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

public class Simulation {
  private static String pathToLibrary;
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private boolean underEjs, autoplay, loopEnabled = true;
  private URL codebase;
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, event -> tick());
  private final List<Object[]> descriptionPages = new ArrayList<Object[]>();

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.update();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void disableLoop() {
    loopEnabled = false;
  }

  public void enableLoop() {
    loopEnabled = true;
  }

  private void tick() {
    if (!loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  // Pages that the drawing panel's popup menu offers: {title, file, width, height}.
  public void addDescriptionPage(String title, String file, int width, int height) {
    descriptionPages.add(new Object[] { title, file, width, height });
  }

  public List<Object[]> getDescriptionPages() {
    return descriptionPages;
  }

  protected void setViewLocale() {
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  // main reads its own options, so there is nothing left to read here.
  public void processArguments(String[] args) {
  }

  // Shows in the applet the window content that captureWindow moved there.
  public void initEmersion() {
    if (!model._isApplet()) return;
    model._getApplet().validate();
    model._getApplet().repaint();
  }

  public List getWindowsList() {
    return new ArrayList();
  }

  public String getMainWindow() {
    return null;
  }
}
