/*
 * Message wrapper that ElementsMessage hands out for its text fields. Both constructors pass the
 * owner to UpbBaseMessage, and the int argument of the second is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage9 extends UpbBaseMessage implements ExtensionMessage7, BlockView {

  public BaseMessage9(UpbMessage owner) {
    super(owner);
  }

  public BaseMessage9(UpbMessage owner, int unused) {
    super(owner);
  }
}
