package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PairExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable simpleTable = SimpleMiniTableHolder.table;
    UpbMiniTable pairTable = PairMiniTableHolder.miniTable;
    synchronized (UpbMiniTable.a) {
      // Both tables are loaded first because their b values are inputs to this decode.
      extensionHandle = simpleTable.jniDecodeExtension("#trtqwl3", simpleTable.b, pairTable.b, UpbMiniTable.a.a);
    }
  }
}
