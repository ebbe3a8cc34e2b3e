/*
 * Concrete StringMessage that DescriptorBase returns for its two submessage fields; the
 * no-argument form allocates a fresh native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class InnerMessage extends StringMessage {
  public static final int DEFAULT_INDEX = 0;

  public InnerMessage() {
    super();
  }

  public InnerMessage(UpbMessage msg) {
    super(msg);
  }
}
