/*
 * Final WrapperMessage4 that either wraps a given UpbMessage or allocates one through
 * WrapperMessage4's no-arg constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultItem extends WrapperMessage4 {
  public DefaultItem(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public DefaultItem() {}
}
