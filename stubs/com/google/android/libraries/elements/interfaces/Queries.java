// Stand-in for com.google.android.libraries.elements.interfaces.Queries, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError. Arguments of the code's own types are taken as Object; results are status-
// or-values of the code's own type, declared generic.
package com.google.android.libraries.elements.interfaces;

public abstract class Queries {
  public static native <T> T createByteStoreBlock(Object container, ByteStore store);

  public static native <T> T createEnvironmentDataBlock(Object container, Object source);
}
