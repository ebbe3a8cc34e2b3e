// Stand-in for com.google.android.libraries.elements.interfaces.MissingResourceHandler, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The result is a status-or-value of the code's own type.
package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

public abstract class MissingResourceHandler {
  public abstract <T> T getResources(ArrayList identifiers);
}
