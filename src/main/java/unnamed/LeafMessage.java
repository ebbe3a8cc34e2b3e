/*
 * Concrete ListMessage5 that WrapperMessage5.getSub builds around an existing native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LeafMessage extends ListMessage5 {
   public LeafMessage(UpbMessage message) {
      super(message);
   }
}
