// Stand-in for com.google.android.libraries.elements.interfaces.DirectUpdateProcessor, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. Arguments of the code's own types are taken as Object.
package com.google.android.libraries.elements.interfaces;

public abstract class DirectUpdateProcessor {
  public static native DirectUpdateProcessor create(
      Object dataStore, ByteStore store, DirectUpdateDataRelay relay, Object extra);

  public abstract void dispose();

  /** Pushes the given direct-update properties (a DirectUpdateProperties message) to the native side. */
  public abstract void processProperties(Object properties);
}
