// Stand-in for com.google.android.libraries.elements.interfaces.ValidationResult, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// An enum; the code reads only the position of a value (0, 1 or 2), never a name, so the constants
// are named by position.
package com.google.android.libraries.elements.interfaces;

public enum ValidationResult {
  RESULT_0,
  RESULT_1,
  RESULT_2
}
