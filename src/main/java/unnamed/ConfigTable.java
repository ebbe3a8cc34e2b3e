/*
 * Decodes a single message mini table once at class initialization, holding the monitor of
 * UpbMiniTable.a during the native call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigTable {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
  }
}
