/*
 * Message wrapper that can only adopt an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ListItemBase extends UpbBaseMessage implements ExtensionMessage7 {

  public ListItemBase(UpbMessage message) {
    super(message);
  }
}
