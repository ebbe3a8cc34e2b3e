/*
 * Message wrapper over ItemTable3.table: the no-argument constructor builds a new message in its
 * own arena, the other adopts a given one, and prepareForSerialization does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBase3 extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile SubmessageBaseMessage lazyValue;

  @Override
  protected final void prepareForSerialization() {
  }

  public ItemBase3() {
    super(UpbMessage.a(ItemTable3.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ItemBase3(UpbMessage message) {
    super(message);
  }
}
