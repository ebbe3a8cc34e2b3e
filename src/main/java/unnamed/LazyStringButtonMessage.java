/*
 * Button message type adding nothing to LazyStringMessage2 beyond wrapping a UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LazyStringButtonMessage extends LazyStringMessage2 {

  public LazyStringButtonMessage(UpbMessage base) {
    super(base);
  }
}
