// Stand-in for com.google.android.libraries.elements.interfaces.PerformOnceCommandController, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement.
package com.google.android.libraries.elements.interfaces;

public abstract class PerformOnceCommandController {
  protected PerformOnceCommandController() {}

  /** The code's subclasses call this one; the argument is not used. */
  protected PerformOnceCommandController(int unused) {}

  public abstract boolean contains(String commandId);

  public abstract void insert(String commandId);

  public abstract void clear();
}
