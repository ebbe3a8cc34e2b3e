/*
 * Message laid out by ButtonTable.miniTable. The no-arg constructor passes that table and a new
 * UpbArena from jniNewInstance to UpbMessage.a; the other wraps a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ButtonBase extends UpbBaseMessage implements ExtensionMessage7 {
  public ButtonBase() {
    super(UpbMessage.a(ButtonTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ButtonBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
