/*
 * Message base backed by CaseTwoTableHolder.caseTwoTable; the no-argument constructor builds an
 * empty message on a freshly allocated native arena, while the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class CaseTwoBase extends UpbBaseMessage implements ExtensionMessage7 {
  public CaseTwoBase() {
    super(UpbMessage.a(CaseTwoTableHolder.caseTwoTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public CaseTwoBase(UpbMessage message) {
    super(message);
  }
}
