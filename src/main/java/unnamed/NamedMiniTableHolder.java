/*
 * Decodes one mini table under the UpbMiniTable.a lock. NamedMessage4, ParentMessage and
 * DependentMiniTableHolder all use it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NamedMiniTableHolder {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
  }
}
