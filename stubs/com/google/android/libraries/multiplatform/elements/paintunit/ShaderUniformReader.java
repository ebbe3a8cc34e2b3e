// Stand-in for com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader of the
// internal elements runtime (served by no registry): reads the parameters of a shader that the
// native runtime holds. Plain stand-in: the native runtime is not part of this build, so a reader
// holds no shader (handle 0, which the callers check before reading); the reading functions are the
// native entry points, as in the real class.
package com.google.android.libraries.multiplatform.elements.paintunit;

public final class ShaderUniformReader {
  /** Native handle of the shader, 0 for none (both names are used by the code). */
  public long a;
  public long nativeHandle;

  public ShaderUniformReader(long index) {
    a = 0;
    nativeHandle = 0;
  }

  public static native float jniGetUniformParam(long handle, int index);

  public static native int jniGetUniformIntParam(long handle, int index);

  public static native int jniGetShaderId(long handle);

  public static native boolean jniIsFilter(long handle);

  public static native void jniReleaseShader(long handle);
}
