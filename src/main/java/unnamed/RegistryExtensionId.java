/*
 * Decodes, once at class load, the extension id RegistryFactory reports, joining
 * SubmessageTables.table as the extendee with RegistryTable.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class RegistryExtensionId {

  public static final long extensionId;

  static {
    UpbMiniTable extendeeTable = SubmessageTables.table;
    UpbMiniTable extensionTable = RegistryTable.table;
    synchronized (UpbMiniTable.a) {
      extensionId = extendeeTable.jniDecodeExtension("#i{qfwk3", extendeeTable.b, extensionTable.b, UpbMiniTable.a.a);
    }
  }
}
