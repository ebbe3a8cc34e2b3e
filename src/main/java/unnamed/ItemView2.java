/*
 * Base wrapper exposing an UpbMessage as an ExtensionMessage7; ChildMessageC extends it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemView2 extends UpbBaseMessage implements ExtensionMessage7 {

  public ItemView2(UpbMessage message) {
    super(message);
  }
}
