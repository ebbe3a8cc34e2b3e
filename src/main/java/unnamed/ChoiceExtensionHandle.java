/*
 * Computes one extension handle at class load by passing the item and choice tables' b values to
 * jniDecodeExtension under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ChoiceExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable itemTable = ItemMiniTableHolder.table;
    UpbMiniTable choiceTable = ChoiceMiniTableHolder.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = itemTable.jniDecodeExtension("#fpamvc3", itemTable.b, choiceTable.b, UpbMiniTable.a.a);
    }
  }
}
