package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairMiniTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
    }
    // Given to a after decoding, outside the lock; SimpleMessageTables fills the first
    // two positions.
    miniTable.a(new UpbMiniTable[] {SimpleMessageTables.miniTable, SimpleMessageTables.miniTable, SubMessageTable.table});
  }
}
