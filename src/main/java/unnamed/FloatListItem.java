/*
 * Final subclass of FloatListBase that only wraps a given message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FloatListItem extends FloatListBase {

  public FloatListItem(UpbMessage message) {
    super(message);
  }
}
