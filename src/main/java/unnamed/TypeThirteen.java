/*
 * ExtensionField for 191923252 whose handle is ExtensionTableThirteen's and whose mini-table,
 * MiniTableRegistry2.registryTable, is the extension table that handle was built from.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeThirteen extends ExtensionField {
   public TypeThirteen() {
      super(191923252);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableThirteen.extensionThirteen;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      DefaultValues instance;
      // Null returns the shared DefaultValuesHolder instance; any other message gets a new
      // DefaultValues wrapper on each call.
      if (msg == null) {
         // Read only so that the message class is initialized.
         int defaultIndex = DefaultValues.defaultKind;
         instance = DefaultValuesHolder.defaultInstance;
      } else {
         instance = new DefaultValues(msg);
      }

      return instance;
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return MiniTableRegistry2.registryTable;
   }
}
