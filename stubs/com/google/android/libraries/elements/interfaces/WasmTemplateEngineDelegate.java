// Stand-in for com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: the code only names this type (casts, fields, results), calling no member of it.
package com.google.android.libraries.elements.interfaces;

public abstract class WasmTemplateEngineDelegate {

}
