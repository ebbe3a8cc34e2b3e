/*
 * Decodes the table RegistryBase uses once, with the UpbMiniTable.a monitor held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RegistryTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$+1", UpbMiniTable.a.a));
    }
  }
}
