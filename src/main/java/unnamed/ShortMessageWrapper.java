/*
 * Final MessageBase9 subclass; both constructors forward the message, and the int one passes 0
 * instead of its argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ShortMessageWrapper extends MessageBase9 {

  public ShortMessageWrapper(UpbMessage message) {
    super(message);
  }

  public ShortMessageWrapper(UpbMessage message, int foo) {
    super(message, 0);
  }
}
