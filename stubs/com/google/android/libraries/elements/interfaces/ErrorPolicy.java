// Stand-in for com.google.android.libraries.elements.interfaces.ErrorPolicy, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// A plain enum of the constants the code names.
package com.google.android.libraries.elements.interfaces;

public enum ErrorPolicy {
  CONTINUE_ON_ERROR
}
