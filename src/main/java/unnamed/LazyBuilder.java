/*
 * Concrete BaseMessage4. Both UpbMessage constructors, with or without the int, end up wrapping
 * the given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LazyBuilder extends BaseMessage4 {

  public LazyBuilder() {
  }

  public LazyBuilder(UpbMessage message) {
    super(message, 0);
  }

  public LazyBuilder(UpbMessage message, int unused) {
    super(message);
  }
}
