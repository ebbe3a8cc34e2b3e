/*
 * Decodes its descriptor once during class initialization, holding the lock each table class
 * shares, and stores the result in table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AddressLineTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
