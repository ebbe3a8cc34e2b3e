/*
 * Builds one table by decoding a fixed descriptor string when the class initializes, and publishes
 * it in the constant table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AddressDetailTable {
  public static final UpbMiniTable table;
  
  static {
    UpbMiniTable decoded;
    // Each table class here locks this same UpbMiniTable.a object, so their jniDecode and
    // jniDecodeEnum calls run one at a time.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$.1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
