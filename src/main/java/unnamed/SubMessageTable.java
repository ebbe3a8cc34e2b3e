/*
 * Decodes, once and with UpbMiniTable.a held, the table BaseMessage4 uses and CompositeTable puts
 * in slot 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMessageTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
    }
  }
}
