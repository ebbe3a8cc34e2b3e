/*
 * Decodes a mini table and passes CommonMiniTables.miniTable to table.a. LabeledMessage reads its
 * field descriptors 1 and 2 from this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMessageMiniTable
{
  public static final UpbMiniTable table;
 
  static { synchronized (UpbMiniTable.a) {
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$113!^!|#|$", UpbMiniTable.a.a));}
    table.a(new UpbMiniTable[] { CommonMiniTables.miniTable });
  }
}
