/*
 * Final subclass of LazyMessageView that only passes the given UpbMessage to its superclass.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DerivedEntryMessage extends LazyMessageView {
  public DerivedEntryMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
