/*
 * Decodes, under the shared UpbMiniTable.a lock, the mini table that SingleBase and getCaseOne
 * build messages with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SingleTableHolder {
  public static final UpbMiniTable singleTable;

  static {
    synchronized (UpbMiniTable.a) {
      singleTable = new UpbMiniTable(UpbMiniTable.jniDecode("$=", UpbMiniTable.a.a));
    }
  }
}
