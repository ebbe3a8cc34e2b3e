/*
 * Observable that is also a Supplier. notifyObservers calls setChanged first because Observable
 * only notifies while its changed flag is set, so every call reaches the observers.
 */
package com.google.android.libraries.youtube.media.player;

import com.google.common.base.Supplier;

import java.util.Observable;

public abstract class ViewportDimensionsSupplier extends Observable implements Supplier {

  @Override
  public void notifyObservers() {
    setChanged();
    super.notifyObservers();
  }
}
