/*
 * Decodes a mini table at class load, then passes the EnumTableFour2 and EnumTableFive2 tables to
 * table.a. RootMiniTable lists it at slot 8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChoiceMiniTable
{
  public static final UpbMiniTable table;

  static { synchronized (UpbMiniTable.a) {
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$44", UpbMiniTable.a.a));}
	    // Runs after the synchronized block has been left.
	    table.a(new UpbMiniTable[] { EnumTableFour2.table, EnumTableFive2.table });
  }
  
}
