/*
 * Final MessageWrapperBase subclass that only passes a UpbMessage to its parent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DerivedMessageWrapper extends MessageWrapperBase {
  public DerivedMessageWrapper(UpbMessage message) {
    super(message);
  }
}
