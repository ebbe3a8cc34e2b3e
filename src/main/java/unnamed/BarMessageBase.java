package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base class of BarMessage.
 */
public class BarMessageBase extends UpbBaseMessage implements ExtensionMessage7 {

  /**
   * Creates an empty BarMessageBase in a new arena.
   */
  public BarMessageBase() {
    // Each call allocates its own native arena, while the UpbMessage constructor allocates nothing
    // here.
    super(com.google.android.libraries.elements.adl.UpbMessage.a(
        MiniTableHolderOne.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  /**
   * Wraps an existing message.
   */
  public BarMessageBase(UpbMessage parsedMessage) {
    super(parsedMessage);
  }

}
