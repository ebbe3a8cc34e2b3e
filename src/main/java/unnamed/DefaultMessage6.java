/*
 * Final BaseMessage7 subtype whose no-arg constructor implicitly runs BaseMessage7(), creating a
 * new arena and root message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage6 extends BaseMessage7
{
  public DefaultMessage6(UpbMessage message)
  {
    super(message);
  }

  public DefaultMessage6()
  {
  }
}
