/*
 * A final RectFloatMessage subtype whose empty constructor implicitly runs the fresh-arena
 * constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RectMessage extends RectFloatMessage {

  public RectMessage() {}

  public RectMessage(UpbMessage base) {
    super(base);
  }
}
