/*
 * Message laid out by ExtensionMessageTable.miniTable. The no-arg constructor builds it in a fresh
 * UpbArena; the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ExtensionMessageBase extends UpbBaseMessage implements ExtensionMessage7 {
  public ExtensionMessageBase() {
    super(UpbMessage.a(ExtensionMessageTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ExtensionMessageBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
