package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeEight extends ExtensionField {
   public TypeEight() {
      super(484616221);
   }

   @Override
   public final long getExtensionHandle() {
      // First call initializes ExtensionTableEight, decoding the handle under the shared monitor.
      return ExtensionTableEight.extensionEight;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      EmptyBlobNameMessage instance;

      // Both branches yield an EmptyBlobNameMessage; only the non-null branch allocates.
      if (msg == null) {
         // Read only so that the message class is initialized.
         int defaultIndex = EmptyBlobNameMessage.DEFAULT_INDEX;
         instance = DefaultInstanceHolder.DEFAULT_INSTANCE;
      } else {
         instance = new EmptyBlobNameMessage(msg);
      }

      return instance;
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return ComplexMessageTable.TABLE;
   }
}
