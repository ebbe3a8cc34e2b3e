/*
 * Decodes a native extension handle from ResponseTable's and MiniTableHolderEight's tables once,
 * at class load; QuxFactory returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds the native handle of an extension.
 */
public final class ExtensionHolderThree {
  public final static long extensionNumber;
  static {
    UpbMiniTable extendeeTable = ResponseTable.responseTable;
    UpbMiniTable extensionTable = MiniTableHolderEight.table;
    // Every shown holder locks this object, so their decode calls run one at a time.
    synchronized (UpbMiniTable.a) {
      extensionNumber = extendeeTable.jniDecodeExtension("#~{fepf3",
          extendeeTable.b,
          extensionTable.b,
          UpbMiniTable.a.a);
    }
  }
}
