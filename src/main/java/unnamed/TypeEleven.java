/*
 * Ties the value 158796327, passed to ExtensionField, to ExtensionTableEleven's handle and
 * FlagMiniTable.table, the extension table that handle was built from; ViewEleven.factory holds
 * one instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeEleven extends ExtensionField {
   public TypeEleven() {
      super(158796327);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableEleven.extensionEleven;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      // Null yields the shared default rather than a new wrapper.
      return msg == null
         ? DefaultFlagHolder.defaultFlag
         : new DefaultFlagMessage(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return FlagMiniTable.table;
   }
}
