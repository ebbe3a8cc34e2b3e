package com.google.android.libraries.youtube.player.video;

import java.util.Observable;
import java.util.Observer;

/**
 * Coordinates several playback views. Its own observers hear of every change forwarded to it from
 * the active view's viewport dimensions (through {@code viewportObserver}).
 */
public class MultiplePlaybackCoordinator extends Observable {

  /**
   * Observer that forwards viewport changes to this coordinator; set once the coordinator is
   * built.
   */
  public Observer viewportObserver;

  @Override
  public void notifyObservers() {
    // Observable only notifies when its changed flag is set, so every call here reaches the
    // observers.
    setChanged();
    super.notifyObservers();
  }

  @Override
  public void notifyObservers(Object arg) {
    setChanged();
    super.notifyObservers(arg);
  }
}
