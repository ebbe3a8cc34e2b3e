/*
 * Each wrap call returns a new ItemMessage6 around the given message, with no caching.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageFactory7 implements MessageFactory6 {

  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMsg) {
    return new ItemMessage6(upbMsg);
  }

}
