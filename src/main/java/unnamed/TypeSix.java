/*
 * ExtensionField for 168774585 paired with ExtensionTableSix's handle and MiniTableRegistry.table;
 * parse returns EmptyViewSix.defaultInstance for null and a new DefaultMessage8 around any other
 * message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeSix extends ExtensionField {
   public TypeSix() {
      super(168774585);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableSix.extensionSix;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null ? EmptyViewSix.defaultInstance : new DefaultMessage8(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return MiniTableRegistry.table;
   }
}
