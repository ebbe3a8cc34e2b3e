/*
 * Message class on UpbBaseMessage. The no-argument constructor creates a message from
 * MiniTableHolderFive2.table in a newly created UpbArena, and the other constructor wraps a given
 * message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class DefaultMessageBase extends UpbBaseMessage implements ExtensionMessage7 {

  public DefaultMessageBase() {
    super(UpbMessage.a(MiniTableHolderFive2.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public DefaultMessageBase(UpbMessage message) {
    super(message);
  }
}
