/*
 * Package-private holder of an enum mini-table that is decoded natively from a fixed descriptor at
 * class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableFieldHolder {
  public static final UpbMiniTable enumTable;
  static {
    synchronized (UpbMiniTable.a) {
      enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
  }
}
