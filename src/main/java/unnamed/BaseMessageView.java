package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Plain Message2 view over a UpbMessage with no field accessors of its own.
 */
public class BaseMessageView extends AbstractMessage implements Message2 {

  public BaseMessageView(UpbMessage message) {
    super(message);
  }
}
