/*
 * Decodes one mini table at class load. BaseMessage7.getFooter reads footer children with it, and
 * RootMiniTable lists it at slot 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class StringFieldMiniTable
{
  public static final UpbMiniTable table;

  static { synchronized (UpbMiniTable.a) {
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$((", UpbMiniTable.a.a));}
  }
  
}
