/*
 * ExtensionField behind ViewSix.factory: 168777401 goes to the superclass, the handle comes from
 * ExtensionTableSeven, and getMiniTable returns MessageTables4.TABLE, the extension table used
 * there.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TypeSeven extends ExtensionField {
   public TypeSeven() {
      super(168777401);
   }

   @Override
   public final long getExtensionHandle() {
      return ExtensionTableSeven.extensionSeven;
   }

   @Override
   public final ExtensionMessage7 parse(UpbMessage msg) {
      EmptyMessage15 instance;
      // For null, the shared EmptyMessageHolder2 instance is returned; otherwise a fresh
      // EmptyMessage15 wraps msg on every call.
      if (msg == null) {
         // Read only so that the message class is initialized.
         int defaultIndex = EmptyMessage15.DEFAULT_INDEX;
         instance = EmptyMessageHolder2.DEFAULT_INSTANCE;
      } else {
         instance = new EmptyMessage15(msg);
      }

      return instance;
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return MessageTables4.TABLE;
   }
}
