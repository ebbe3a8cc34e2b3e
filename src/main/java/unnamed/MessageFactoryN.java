/*
 * An ExtensionField for 408993103 whose handle is decoded when ExtensionHolderN first initializes;
 * parse returns RichItemHolder's shared default for null or a new RichItemDefault, and the table
 * is RichItemTable.richItemTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryN extends ExtensionField {
  
    public MessageFactoryN() {
      super(408993103);
    }
  
    @Override
    public final long getExtensionHandle() {
      return ExtensionHolderN.extensionId;
    }
  
    @Override
    public final ExtensionMessage7 parse(UpbMessage msg) {
      // Typed RichItemDefault, so RichItemHolder.defaultRichItem must be assignable to that class.
      RichItemDefault result;
      if (msg == null) {
        // RichItemDefault's marker; a compile-time constant, so the read is inlined as 0.
        int initMarker = RichItemDefault.ZERO;
        result = RichItemHolder.defaultRichItem;
      } else {
        // A fresh wrapper per non-null message; two calls on the same message give two distinct
        // objects.
        result = new RichItemDefault(msg);
      }
      return result;
    }
  
    @Override
    public final UpbMiniTable getMiniTable() {
      return RichItemTable.richItemTable;
    }
  }
