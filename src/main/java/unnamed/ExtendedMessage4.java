/*
 * Final wrapper that passes its UpbMessage straight to ExtendedMessageBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtendedMessage4 extends ExtendedMessageBase {
  public ExtendedMessage4(UpbMessage message) {
    super(message);
  }
}
