/*
 * Decodes once, at class load, the native extension handle that combines ItemMiniTableHolder's and
 * MiniTableHolderTwo's tables; ExtensionFactoryTwo returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the native handle of an extension.
 */
final class ExtensionHolderTwo {
  public final static long extensionNumber;
  static {
    // Both tables are read before the lock is taken.
    UpbMiniTable extendeeTable = ItemMiniTableHolder.table;
    UpbMiniTable extensionTable = MiniTableHolderTwo.table;
    synchronized (UpbMiniTable.a) {
      extensionNumber = extendeeTable.jniDecodeExtension("#{odgpn3",
          extendeeTable.b,
          extensionTable.b,
          UpbMiniTable.a.a);
    }
  }
}
