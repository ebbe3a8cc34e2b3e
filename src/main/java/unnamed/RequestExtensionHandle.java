/*
 * Computes, once at class load, the handle jniDecodeExtension returns for the simple and request
 * tables' b values under the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class RequestExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable simpleTable = SimpleMiniTableHolder.table;
    UpbMiniTable requestTable = RequestMiniTableHolder.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = simpleTable.jniDecodeExtension("#u{cqam3", simpleTable.b, requestTable.b, UpbMiniTable.a.a);
    }
  }
}
