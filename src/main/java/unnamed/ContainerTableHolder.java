/*
 * Decodes an enum mini table once, under the shared UpbMiniTable.a lock, when the class
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ContainerTableHolder {
  public static final UpbMiniTable containerTable;

  static {
    synchronized (UpbMiniTable.a) {
      containerTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
  }
}
