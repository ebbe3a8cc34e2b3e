// Stand-in for com.google.android.libraries.elements.interfaces.FetcherFactory, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The result is a status-or-value of the code's own type.
package com.google.android.libraries.elements.interfaces;

public abstract class FetcherFactory {
  public abstract <T> T create(int view, byte[] state);
}
