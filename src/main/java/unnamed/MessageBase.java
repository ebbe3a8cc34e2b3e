package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base class for messages laid out by {@link MessageBaseTable}.
 */
public class MessageBase extends UpbBaseMessage implements ExtensionMessage7 {
  public MessageBase() {
    // Each instance gets its own new native arena and a MessageBaseTable message.
    super(UpbMessage.a(MessageBaseTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public MessageBase(UpbMessage msg) {
    super(msg);
  }
}
