/*
 * Decodes a static upb mini-table at class load while holding the UpbMiniTable.a lock, then passes
 * it OptionTable2's and TableHolder's tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SecondChildTable
{
	public static final UpbMiniTable miniTable;

	static {synchronized(UpbMiniTable.a){miniTable=new UpbMiniTable(UpbMiniTable.jniDecode("$331T", UpbMiniTable.a.a));}
		miniTable.a(OptionTable2.miniTable, TableHolder.TABLE);}
}
