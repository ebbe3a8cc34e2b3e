/*
 * TextMessage2 subclass adding ZERO_VALUE; its empty constructor runs TextMessage2's
 * arena-creating constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ZeroMessage extends TextMessage2 {

  public static final int ZERO_VALUE = 0;

  public ZeroMessage() {
  }

  public ZeroMessage(UpbMessage upbMsg) {
    super(upbMsg);
  }
}
