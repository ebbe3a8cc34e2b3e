// Stand-in for com.google.android.libraries.elements.interfaces.ClientTemplateProvider, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError.
package com.google.android.libraries.elements.interfaces;

public abstract class ClientTemplateProvider {
  public static native ClientTemplateProvider create(
      Boolean value0, Boolean value1, Boolean value2, Boolean value3, Boolean value4, Boolean value5, Boolean value6, Boolean value7);

  public static native void setEnableEkoArenaFieldSetPresize(Boolean enable);

  public static native void setEnableEkoUnlockedTransformParse(Boolean enable);

  public abstract void setEnableLazyEkoBytecodeCompilation(boolean enable);

  public abstract void setEnableTrimMemory(boolean enable);

  public abstract void setEnableEkoDirectCompilation(boolean enable);
}
