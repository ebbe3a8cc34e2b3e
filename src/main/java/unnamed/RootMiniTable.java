/*
 * Decodes the mini table that BaseMessage7's no-arg constructor builds messages from. After the
 * lock is released, it passes a 13-slot array of other tables to table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

   public final class RootMiniTable
{
  public static final UpbMiniTable table;

  static { synchronized (UpbMiniTable.a) {
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$3/a!!(433334/3a3/3333^*|+~,|-", UpbMiniTable.a.a));}
    // Several slots repeat a table: ChildMiniTableHolder fills 4, 5, 9 and 10, and
    // SubMessageMiniTable fills 0 and 11. BaseMessage7's getters wrap children with these same
    // tables.
    UpbMiniTable[] tables = new UpbMiniTable[13];
    tables[0] = SubMessageMiniTable.table;
    tables[1] = EnumTableThree.table;
    tables[2] = BoolFieldMiniTable.table;
    tables[3] = StringFieldMiniTable.table;
    tables[5] = tables[4] = ChildMiniTableHolder.table;
    tables[6] = EnumTableHolderE.miniTable;
    tables[7] = WrapperMiniTable.table;
    tables[8] = ChoiceMiniTable.table;
    tables[10] = tables[9] = ChildMiniTableHolder.table;
    tables[11] = SubMessageMiniTable.table;
    tables[12] = GroupMiniTables2.miniTable;
    
    table.a(tables);

  }

}
