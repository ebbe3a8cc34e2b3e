// Stand-in for com.google.android.libraries.jni.UnsafeMemory (internal library, served by no registry).
// The callers read and write native memory through libcore.io.Memory themselves; from this class they
// only take the facts of the platform. Real work: the byte order and the pointer width of the
// running VM.
package com.google.android.libraries.jni;

import java.nio.ByteOrder;

public final class UnsafeMemory {
  /** True when native byte order is big-endian (the callers put the first byte high then). */
  public static final boolean a = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

  /** True when native pointers are 8 bytes wide. */
  public static final boolean c = is64BitVm();

  /** Same fact as {@link #c}, under the names some callers use. */
  public static final boolean is64Bit = c;
  public static final boolean pointersAre64Bit = c;

  /** Width of a native pointer in bytes (read only into a constant that nothing reads further). */
  public static final int b = c ? 8 : 4;

  private UnsafeMemory() {}

  private static boolean is64BitVm() {
    String model = System.getProperty("sun.arch.data.model");
    if (model != null) {
      return model.equals("64");
    }
    String arch = System.getProperty("os.arch", "");
    return arch.contains("64");
  }
}
