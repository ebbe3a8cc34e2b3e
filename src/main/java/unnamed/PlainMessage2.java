/*
 * Base wrapper with no fields of its own; it only hands the given message to UpbBaseMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class PlainMessage2 extends UpbBaseMessage implements ExtensionMessage7 {

  public PlainMessage2(UpbMessage message) {
    super(message);
  }
}
