/*
 * A final IntMessage subtype whose empty constructor implicitly calls IntMessage's fresh-arena
 * constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PointMessage extends IntMessage {

  public PointMessage() {}

  public PointMessage(UpbMessage base) {
    super(base);
  }
}
