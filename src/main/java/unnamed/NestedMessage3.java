/*
 * LabeledMessage subtype that BaseMessage7 returns for header and linked pages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NestedMessage3 extends LabeledMessage
{
  public NestedMessage3(UpbMessage message)
  {
    super(message);
  }
}
