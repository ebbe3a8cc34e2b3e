package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairMiniTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
    }
    // Given to a after decoding, outside the lock; SimpleMessageMiniTableHolder fills the first
    // two positions.
    miniTable.a(new UpbMiniTable[] {SimpleMessageMiniTableHolder.miniTable, SimpleMessageMiniTableHolder.miniTable, SubMessageTable.table});
  }
}
