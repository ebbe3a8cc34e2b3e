/*
 * Decodes a single mini table once at class load, holding the UpbMiniTable.a lock while decoding.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RequestMiniTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!", UpbMiniTable.a.a));
    }
  }
}
