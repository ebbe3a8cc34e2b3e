/*
 * Decodes one mini table at class load under the UpbMiniTable.a lock, then, outside the lock,
 * passes SubmessageTables.table twice and LinkedRequestEnumMiniTable.enumTable to its a method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RequestTableRegistry {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$334", UpbMiniTable.a.a));
    }
    miniTable.a(new UpbMiniTable[] {SubmessageTables.table, SubmessageTables.table, LinkedRequestEnumMiniTable.enumTable});
  }
}
