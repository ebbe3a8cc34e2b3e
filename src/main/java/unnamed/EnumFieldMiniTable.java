/*
 * Decodes a mini table at class load while holding the UpbMiniTable.a lock. NestedMiniTable passes
 * it to its own table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumFieldMiniTable
{
  public static final UpbMiniTable table;

  static
  {
    synchronized (UpbMiniTable.a) {
    table=new UpbMiniTable(UpbMiniTable.jniDecode("$E", UpbMiniTable.a.a));
    }
  }
}
