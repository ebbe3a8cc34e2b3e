package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Its messages are laid out by ModeTable.table. prepareForSerialization is empty because nothing is
 * ever deferred.
 */
public class ModeBase extends UpbBaseMessage implements ExtensionMessage7 {

  @Override
  protected final void prepareForSerialization() {
  }

  public ModeBase() {
    super(UpbMessage.a(ModeTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ModeBase(UpbMessage message) {
    super(message);
  }
}
