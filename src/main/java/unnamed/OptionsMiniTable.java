/*
 * Decodes a mini table at class load, then, after leaving the synchronized block, passes
 * ContainerMiniTable2.TABLE and EnumTableSix2.table to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionsMiniTable
{
  public static final UpbMiniTable table;

  static
  {
    synchronized (UpbMiniTable.a) {
		table = new UpbMiniTable(UpbMiniTable.jniDecode("$P))34", UpbMiniTable.a.a));
	}
    table.a(new UpbMiniTable[] { ContainerMiniTable2.TABLE, EnumTableSix2.table });
  }
}
