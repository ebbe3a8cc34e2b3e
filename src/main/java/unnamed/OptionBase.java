/*
 * Message laid out by OptionTable2.miniTable. The two-argument constructor ignores its int and
 * behaves like the one-argument form.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionBase extends UpbBaseMessage implements ExtensionMessage7 {
  public OptionBase() {
    super(UpbMessage.a(OptionTable2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public OptionBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  /**
   * Calls the same superclass constructor as the one-argument form, so both wrap the message
   * identically.
   */
  public OptionBase(UpbMessage upbMessage, int ignored) {
    super(upbMessage);
  }
}
