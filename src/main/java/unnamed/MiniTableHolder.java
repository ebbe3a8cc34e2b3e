/*
 * Decodes the mini table behind LazyStringMessage under the UpbMiniTable.a lock, then passes
 * EnumTableHolder's table to miniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4++1T", UpbMiniTable.a.a));
    }
    // Reading EnumTableHolder.miniTable also triggers that class's own initialization if it has
    // not run yet.
    miniTable.a(EnumTableHolder.miniTable);
  }
}
