/*
 * Decodes one enum mini table at class initialization while holding the UpbMiniTable.a lock, then
 * publishes it as table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumMessageSecondSubTable {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
