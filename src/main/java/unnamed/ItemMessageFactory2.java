/*
 * Factory that ListMessage4 passes to getRepeatedMessages; it wraps each UpbMessage in a new
 * ItemMessage7.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessageFactory2 implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
    return new ItemMessage7(upbMessage);
  }
}
