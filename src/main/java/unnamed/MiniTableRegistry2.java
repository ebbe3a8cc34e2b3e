/*
 * Decodes the shared registryTable at class load under the UpbMiniTable.a lock, then passes eleven
 * tables to registryTable.a in a fixed order, ChildMiniTableHolder.table filling five of those
 * positions.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableRegistry2 {
public static final UpbMiniTable registryTable;
static {
  synchronized (UpbMiniTable.a) {
    registryTable = new UpbMiniTable(UpbMiniTable.jniDecode("$33333a/4(434)///4(E3", UpbMiniTable.a.a));
  }
  registryTable.a(RegistryEntryMiniTable.table, RegistryEntryMiniTable.table, ChildMiniTableHolder.table, ChildMiniTableHolder.table, ChildMiniTableHolder.table, RegistrySourceMiniTable.table, RegistryTargetMiniTable.table, ChildMiniTableHolder.table, RegistryScopeMiniTable.table, RegistryStateMiniTable.table, ChildMiniTableHolder.table);
}
}
