/*
 * ExtensionField for 154604025 whose handle comes from ExtensionTableOne; parse wraps a message in
 * MessageWrapper or, given null, returns ConstantsHolder.instance, and getMiniTable matches
 * ExtensionTableOne's extension table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeOne extends ExtensionField {
   public TypeOne() {
      super(154604025);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableOne.extensionOne;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      return msg == null ? ConstantsHolder.instance : new MessageWrapper(msg);
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return MessageTables.miniTable;
   }
}
