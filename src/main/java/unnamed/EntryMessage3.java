/*
 * Adds nothing to FlaggedMessage2; the no-arg constructor gets a fresh empty message from
 * FlaggedMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EntryMessage3 extends FlaggedMessage2 {
   public static final int DEFAULT_VALUE = 0;

   public EntryMessage3(UpbMessage message) {
      super(message);
   }

   public EntryMessage3() {
   }
}
