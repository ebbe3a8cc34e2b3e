/*
 * Decodes the static mini-table at class load while holding the UpbMiniTable.a lock, then passes
 * it seven tables in order, OptionTable2's twice; MessageBase2 takes its field descriptors from
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTable2
{
	public static final UpbMiniTable miniTable;

	static {
		synchronized (UpbMiniTable.a) {miniTable=new UpbMiniTable(UpbMiniTable.jniDecode("$1T333331T1TET3/.3^#|$|%|&", UpbMiniTable.a.a));}
		miniTable.a(ChildTable2.miniTable, SecondChildTable.miniTable, NestedTables.miniTable, ExtensionTable.miniTable, OptionTable2.miniTable, TableHolder.TABLE, OptionTable2.miniTable);}
}
