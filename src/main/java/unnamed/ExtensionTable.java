/*
 * Decodes a static upb mini-table at class load while holding the UpbMiniTable.a lock, then passes
 * it OptionTable2's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionTable
{
	public static final UpbMiniTable miniTable;

	static {synchronized(UpbMiniTable.a){miniTable=new UpbMiniTable(UpbMiniTable.jniDecode("$1T1T1T3", UpbMiniTable.a.a));}
		miniTable.a(OptionTable2.miniTable);}
}
