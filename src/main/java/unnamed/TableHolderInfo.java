package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holds a decoded upb mini table and its sub-tables. */
public final class TableHolderInfo {

  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    // Decoding holds the lock on UpbMiniTable.a, so decodes from these holders never overlap.
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$=7!3^$|%", UpbMiniTable.a.a));
    }
    table = decoded;
    // Reading ProtoTableHolderPf.table initializes that class first, running its own decode.
    table.a(
        new UpbMiniTable[] {ProtoTableHolderPf.table});
  }
}
