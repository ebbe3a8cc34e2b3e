// Stand-in for com.google.android.libraries.elements.adl.UpbMiniTable, the mini-table (message layout)
// handle of the internal upb message runtime (served by no registry). Plain stand-in, see UpbMessage:
// the mini-descriptor strings are not interpreted, so a table knows no field layout; it is a handle
// that messages carry.
package com.google.android.libraries.elements.adl;

public final class UpbMiniTable {
  /** Arena the tables are made in; callers also lock on it while decoding tables. */
  public static final UpbArena a = new UpbArena(UpbArena.jniNewInstance());

  /** Handle of this table; the other names are the same value, as callers name it. */
  public final long b;
  public final long pointer;
  public final long nativeHandle;
  public final long tablePointer;
  public final long nativePointer;

  public UpbMiniTable(long handle) {
    b = handle;
    pointer = handle;
    nativeHandle = handle;
    tablePointer = handle;
    nativePointer = handle;
  }

  /** Makes a message table from its mini-descriptor. */
  public static long jniDecode(String miniDescriptor, long arena) {
    return UpbArena.newHandle();
  }

  /** Makes an enum table from its mini-descriptor. */
  public static long jniDecodeEnum(String miniDescriptor, long arena) {
    return UpbArena.newHandle();
  }

  /** Makes an extension of the table {@code extendee} whose value has the table {@code value}. */
  public long jniDecodeExtension(String miniDescriptor, long extendee, long value, long arena) {
    return UpbArena.newHandle();
  }

  /** Links the sub-message and enum tables; the stand-in has no layout to link them into. */
  public void a(UpbMiniTable... subTables) {}

  /**
   * Describes field {@code number}: {number, offset}. The stand-in knows no layout, so the offset is
   * 0 and the field has no presence bit.
   */
  public int[] jniGetField(long table, int number) {
    return new int[] {number, 0};
  }
}
