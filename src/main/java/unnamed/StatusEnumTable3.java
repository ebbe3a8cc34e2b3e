/*
 * Decodes the enum mini table that CompositeTable puts in slot 0, under the UpbMiniTable.a
 * monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StatusEnumTable3 {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
  }
}
