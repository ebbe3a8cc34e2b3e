/*
 * Concrete ListItemBase that wraps a given UpbMessage unchanged.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ListItemMessage extends ListItemBase {

  public ListItemMessage(UpbMessage message) {
    super(message);
  }
}
