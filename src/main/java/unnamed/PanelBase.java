/*
 * Message laid out by PanelTable2.miniTable. The no-arg constructor allocates it in a new
 * UpbArena; the other wraps a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class PanelBase extends UpbBaseMessage implements ExtensionMessage7 {
  public PanelBase() {
    super(UpbMessage.a(PanelTable2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public PanelBase(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
