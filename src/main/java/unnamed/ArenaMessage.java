/*
 * Wraps a upb message, either one passed in or a new one built from MessageTableHolder's mini
 * table inside a freshly allocated native arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ArenaMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public ArenaMessage() {
    super(UpbMessage.a(MessageTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ArenaMessage(UpbMessage message) {
    super(message);
  }

  public ArenaMessage(UpbMessage message, int n) {
    super(message);
  }
}
