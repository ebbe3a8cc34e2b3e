/*
 * Holds a mini table decoded once at class load. BaseMessage7.getBody reads body children with it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BoolFieldMiniTable
{
  public static final UpbMiniTable table;

  static { synchronized (UpbMiniTable.a) {
	    // Every holder class shown locks the same UpbMiniTable.a object, so their decodes run one
	    // at a time.
	    table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));}
  }
}
