/*
 * Decodes, under the shared UpbMiniTable.a lock, the mini table that CaseTwoBase and getCaseTwo
 * build messages with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CaseTwoTableHolder {
  public static final UpbMiniTable caseTwoTable;

  static {
    synchronized (UpbMiniTable.a) {
      caseTwoTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))", UpbMiniTable.a.a));
    }
  }
}
