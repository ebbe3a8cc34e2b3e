/*
 * Builds the static table from a long descriptor under the shared UpbMiniTable.a lock, then,
 * outside the lock, passes a long argument list of MessageTable and MiniTableHolder tables to a.
 * Many of those arguments are other holders in this package, so the first use of this class can
 * initialize many of them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder45 {

	public static final UpbMiniTable table;

	 static {

		 Object obj = UpbMiniTable.a;

		 synchronized(obj) {

			 String str = "$a3b33l333j3h3q3c33l3e3a3d3a3c3a3e3a33a333i333i33b3c3b33a33a33a3d3a3b3a3h3c3a3e3";


			 long mask = UpbMiniTable.a.a;

			 long jniCode = UpbMiniTable.jniDecode(str, mask);
			 table = new UpbMiniTable(jniCode);
		 }

		 // Each argument is a static field read, which runs that class's initializer on first use;
		 // for example MiniTableHolder39.table loads MiniTableHolder27, which in turn loads
		 // MiniTableHolder13, all before a is called.
		 table.a(
		    MessageTable08.table,
		    MessageTable09.table,
		    MiniTableHolder19.table,
		    MiniTableHolder30.table,
		    MessageTable05.table,
		    MiniTableHolder22.table,
		    MessageTable06.table,
		    MessageTable03.table,
		    MiniTableHolder44.table,
		    MiniTableHolder01.table,

		    MiniTableHolder42.table,
		    MiniTableHolder29.table,
		    MiniTableHolder32.table,
		    MiniTableHolder40.table,
		    MiniTableHolder06.table,
		    MiniTableHolder39.table,
		    MessageTable16.table,
		    AddressRootTable.table,
		    MessageTable04.table,
		    ChainTableTwo.miniTable,
		    MessageTable10.table,
		    MiniTableHolder33.table,

		    MiniTableHolder03.table,

		    MiniTableHolder07.table,
		    MessageTable13.table,
		    MessageTable19.table,
		    MiniTableHolder43.table,
		    MessageTable18.table,
		    MiniTableHolder37.table,
		    MiniTableHolder15.table,
		    MessageTable07.table,
		    MiniTableHolder09.table,
		    MiniTableHolder10.table,
		    MiniTableHolder12.table,
		    MiniTableHolder26.table,
		    MiniTableHolder14.table,
		    MiniTableHolder08.table,
		    MiniTableHolder28.table,
		    MessageTable17.table,

		    MiniTableHolder41.table,
		    MiniTableHolder02.table,
		    MiniTableHolder16.table,
		    MiniTableHolder38.table,
		    MiniTableHolder17.table,
		    MessageTable20.table,
		    MessageTable21.table
		    );
	  }
}
