/*
 * Decodes one enum mini table the first time the class is used, with the UpbMiniTable.a monitor
 * held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LevelEnumTable2 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
  }
}
