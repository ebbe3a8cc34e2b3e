/*
 * Wraps each native list element as an ItemMessage8, the type ContainerMessage6.getItemAt casts
 * to.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemFactory3 implements MessageFactory6 {
   @Override
   public final ExtensionMessage7 wrap(UpbMessage message) {
      return new ItemMessage8(message);
   }
}
