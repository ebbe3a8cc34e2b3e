package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Enum mini-table linked as the sub-table of ChildMessageMiniTable. The enum's values are 0..2
 * (MessageBase8.getKind reads stored 0, 1 and 2), the same value set as the tree's other "!)"
 * enum tables.
 */
public final class ChildKindMiniTable {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
  }
}
