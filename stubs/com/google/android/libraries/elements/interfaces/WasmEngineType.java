// Stand-in for com.google.android.libraries.elements.interfaces.WasmEngineType, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// A plain enum of the constants the code names.
package com.google.android.libraries.elements.interfaces;

public enum WasmEngineType {
  GWASM_INTERPRETER
}
