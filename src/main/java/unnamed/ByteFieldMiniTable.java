/*
 * Decodes one mini table at class load and publishes it in a static field; nothing is passed to
 * table.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ByteFieldMiniTable
{
  public static final UpbMiniTable table;

  static { synchronized (UpbMiniTable.a) {
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!!!!", UpbMiniTable.a.a));}
  }	  
}
