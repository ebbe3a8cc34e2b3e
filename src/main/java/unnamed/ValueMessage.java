/*
 * Concrete WrapperMessage5; the no-arg constructor makes an empty message in a new arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ValueMessage extends WrapperMessage5 {
   public ValueMessage(UpbMessage message) {
      super(message);
   }

   public ValueMessage() {
   }
}
