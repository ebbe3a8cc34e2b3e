/*
 * Decodes one mini-table under the UpbMiniTable.a lock at class load and exposes it as a static
 * final field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CommonMiniTables {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$11)", UpbMiniTable.a.a));
    }
  }
}
