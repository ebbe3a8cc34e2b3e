/*
 * Final LazyMessage3 subtype that adds no behavior. One constructor takes no owner, and the other
 * passes an owner up.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage8 extends LazyMessage3 {

  public DefaultMessage8() {}

  public DefaultMessage8(UpbMessage owner) {
    super(owner);
  }
}
