/*
 * Decodes PanelBase's mini-table once, at class initialization, synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PanelTable2 {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$((", UpbMiniTable.a.a));
    }
  }
}
