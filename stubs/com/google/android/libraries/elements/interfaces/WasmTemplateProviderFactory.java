// Stand-in for com.google.android.libraries.elements.interfaces.WasmTemplateProviderFactory, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. The result is a status-or-value of the code's own type, declared generic.
package com.google.android.libraries.elements.interfaces;

public abstract class WasmTemplateProviderFactory {
  public static native <T> T create(Object source, Object extra, Boolean enabled);
}
