/*
 * Message wrapper that either allocates a new message in a fresh arena with the FlaggedMiniTables
 * layout or wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class FlaggedBase extends UpbBaseMessage implements ExtensionMessage7 {

  public FlaggedBase() {
    super(UpbMessage.a(FlaggedMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public FlaggedBase(UpbMessage message) {
    super(message);
  }

  public FlaggedBase(UpbMessage message, int i) {
    super(message);
  }
}
