// Stand-in for com.google.android.libraries.elements.interfaces.FetcherProvider, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The result is a status-or-value of the code's own type.
package com.google.android.libraries.elements.interfaces;

public abstract class FetcherProvider {
  public abstract <T> T getFetcher(int id, byte[] bytes);
}
