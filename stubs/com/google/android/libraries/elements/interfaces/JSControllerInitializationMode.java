// Stand-in for com.google.android.libraries.elements.interfaces.JSControllerInitializationMode, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// A plain enum of the constants the code names.
package com.google.android.libraries.elements.interfaces;

public enum JSControllerInitializationMode {
  DEFAULT,
  EAGER_CONTEXT_INITIALIZATION,
  EAGER_MODULE_LOADING
}
