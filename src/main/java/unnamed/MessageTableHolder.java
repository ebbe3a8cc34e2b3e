/*
 * Decodes the mini table that ArenaMessage uses for new messages, once at class load, under the
 * shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableHolder {
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$//h!b//a/e/d/d/c///c/c/b/a/a///a////a/a//////a/a/b/////a/a//b/a//////b//a////a////////////////////////////////////////////////////(/////////", UpbMiniTable.a.a));
    }
  }
}
