/*
 * An element of a ContainerMessage6 list that reuses all of its getters; the no-arg and int
 * constructors each make a fresh empty message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage8 extends ContainerMessage6 {
   public static final int DEFAULT_VALUE = 0;

   public ItemMessage8(UpbMessage message) {
      super(message);
   }

   public ItemMessage8() {
   }

   public ItemMessage8(int ignored) {
   }
}
