/*
 * Message wrapper with no fields of its own; it only passes the given message on.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ElementMessage2 extends UpbBaseMessage implements ExtensionMessage7 {

  public ElementMessage2(UpbMessage message) {
    super(message);
  }
}
