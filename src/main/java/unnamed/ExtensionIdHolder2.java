/*
 * Computes one extension id at class load from the SimpleMiniTableHolder extendee table and
 * SubMessageExtensionMiniTable.table; both tables initialize before the synchronized native
 * decode.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionIdHolder2 {

  public static final long extensionId;

  static {
    UpbMiniTable extendeeTable = SimpleMiniTableHolder.table;
    UpbMiniTable extensionTable = SubMessageExtensionMiniTable.table;
    synchronized (UpbMiniTable.a) {
      extensionId = extendeeTable.jniDecodeExtension("#lpmywd3", extendeeTable.b, extensionTable.b, UpbMiniTable.a.a);
    }
  }
}
