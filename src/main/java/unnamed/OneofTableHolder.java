/*
 * Decodes the oneof mini table under the shared lock, then passes the single, case-two and pair
 * tables to its a method in that order, matching cases 1, 2 and 3 in OneofMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OneofTableHolder {
  public static final UpbMiniTable oneofTable;

  static {
    synchronized (UpbMiniTable.a) {
      oneofTable = new UpbMiniTable(UpbMiniTable.jniDecode("$333^!|#|$", UpbMiniTable.a.a));
    }
    oneofTable.a(SingleTableHolder.singleTable,
      CaseTwoTableHolder.caseTwoTable,
      PairTableHolder.pairTable);
  }
}
