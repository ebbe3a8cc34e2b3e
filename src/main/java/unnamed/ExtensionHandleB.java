/*
 * Computes, once at class load, the handle jniDecodeExtension returns for the simple and extension
 * tables' b values, under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHandleB {
  public static final long extensionHandle;
  static {
    UpbMiniTable simpleTable = SimpleMiniTableHolder.table;
    UpbMiniTable extensionTable = ExtensionMiniTableHolder.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = simpleTable.jniDecodeExtension("#tedqam3", simpleTable.b, extensionTable.b, UpbMiniTable.a.a);
    }
  }
}
