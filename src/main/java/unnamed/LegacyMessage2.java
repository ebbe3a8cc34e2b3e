/*
 * Deprecated ElementMessage subclass with no members of its own; both constructors just defer to
 * ElementMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

@Deprecated
public final class LegacyMessage2 extends ElementMessage {
   public LegacyMessage2(UpbMessage message) {
      super(message);
   }

   public LegacyMessage2() {
   }
}
