/*
 * Wraps a upb message; the no-argument constructor builds a new one from DefaultMessageType's mini
 * table inside a freshly allocated native arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class DefaultMessage extends UpbBaseMessage implements ExtensionMessage7 {
  public DefaultMessage() {
    super(UpbMessage.a(DefaultMessageType.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public DefaultMessage(UpbMessage message) {
    super(message);
  }
}
