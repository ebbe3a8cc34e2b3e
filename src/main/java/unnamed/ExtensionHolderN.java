/*
 * Holds MessageFactoryN's extension handle, decoded once at class load from ItemTable4.itemTable,
 * RichItemTable.richItemTable and a fixed string while synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHolderN {
  
    public static final long extensionId;
  
    static {
      UpbMiniTable fieldMiniTable = ItemTable4.itemTable;
      UpbMiniTable extMiniTable = RichItemTable.richItemTable;
      synchronized (UpbMiniTable.a) {
        extensionId =
            fieldMiniTable.jniDecodeExtension("#nin`ek3", fieldMiniTable.b, extMiniTable.b, UpbMiniTable.a.a);
      }
    }
  }
