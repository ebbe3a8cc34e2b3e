/*
 * Decodes one upb mini table at class load, holding UpbMiniTable.a's lock while jniDecode runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GroupEntryMiniTable
{
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$E", UpbMiniTable.a.a));
    }
  }
}
