/*
 * Builds one shared upb enum mini table when the class loads, decoding it while holding the
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA1", UpbMiniTable.a.a));
    }
  }
}
