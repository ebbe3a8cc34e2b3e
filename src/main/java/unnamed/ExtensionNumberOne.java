/*
 * Decodes once, at class load, the native handle built from ConfigTable's and MiniTableHolderOne's
 * tables; ExtensionFactoryOne hands it out.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the native handle of an extension.
 */
final class ExtensionNumberOne {
  public final static long extensionNumber;
  static {
    // Reading these fields first runs both tables' static setup.
    UpbMiniTable extendeeTable = ConfigTable.table;
    UpbMiniTable extensionTable = MiniTableHolderOne.table;
    synchronized (UpbMiniTable.a) {
      extensionNumber = extendeeTable.jniDecodeExtension("#jgqpbh3",
          extendeeTable.b,
          extensionTable.b,
          UpbMiniTable.a.a);
    }
  }
}
