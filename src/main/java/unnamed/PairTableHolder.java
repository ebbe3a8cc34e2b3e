/*
 * Decodes, under the shared UpbMiniTable.a lock, the mini table that PairBase and getCaseThree
 * build messages with.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PairTableHolder {
  public static final UpbMiniTable pairTable;

  static {
    synchronized (UpbMiniTable.a) {
      pairTable = new UpbMiniTable(UpbMiniTable.jniDecode("$==", UpbMiniTable.a.a));
    }
  }
}
