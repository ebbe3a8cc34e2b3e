// Stand-in for com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl of the internal
// elements runtime (served by no registry): effects run on the GPU by native code. Plain stand-in:
// the native engine is not part of this build; warming it up does nothing, an effect on a bitmap
// leaves it as it is, and an effect on a hardware buffer throws UnsupportedOperationException (the
// callers then take their software path).
package com.google.android.libraries.multiplatform.elements.gpu;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

public final class GpuEngineImpl {
  private GpuEngineImpl() {}

  /** Warms the engine up. */
  public static void c() {}

  /** Applies effect {@code effect} with {@code radius} to {@code bitmap} in place. */
  public static void a(int effect, Bitmap bitmap, float radius) {}

  /** Applies effect {@code effect} to {@code buffer}. */
  public static void b(int effect, HardwareBuffer buffer, float radius, int mode) {
    throw new UnsupportedOperationException("No GPU engine in this build");
  }
}
