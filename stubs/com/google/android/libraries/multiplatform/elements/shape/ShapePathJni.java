// Stand-in for com.google.android.libraries.multiplatform.elements.shape.ShapePathJni of the internal
// elements runtime (served by no registry): parses an SVG path string in native code. Plain
// stand-in: the native parser is not part of this build, so no path is parsed (null, which the
// caller treats as a path it could not parse). The readers of the native node tree's path data are
// its native entry points (the callers reach them only with a native node tree).
package com.google.android.libraries.multiplatform.elements.shape;

public final class ShapePathJni {
  private ShapePathJni() {}

  public static byte[] jniParseSvgPath(String path) {
    return null;
  }

  public static native long jniGetNodePathDataPtr(long nodeTree);

  public static native int jniGetNodePathDataSize(long nodeTree);
}
