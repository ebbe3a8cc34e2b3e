/*
 * Decodes one enum mini table once at class load, holding the UpbMiniTable.a monitor during the
 * native call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class KindEnumTable2 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
  }
}
