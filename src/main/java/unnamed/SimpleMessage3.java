/*
 * Message wrapper without accessors that only wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class SimpleMessage3 extends UpbBaseMessage implements ExtensionMessage7 {

  public SimpleMessage3(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
