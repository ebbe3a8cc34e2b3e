/*
 * Final EmptyMessage16 whose public constructor wraps an existing UpbMessage; the allocating
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyExtMessage extends EmptyMessage16 {
  private EmptyExtMessage() {}

  public EmptyExtMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
