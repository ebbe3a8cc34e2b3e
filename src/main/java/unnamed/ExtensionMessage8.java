/*
 * Final ItemOneofMessage subtype. Because the no-arg constructor is private, outside code can only
 * wrap an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage8 extends ItemOneofMessage
{
  private ExtensionMessage8()
  {
  }

  public ExtensionMessage8(UpbMessage message)
  {
    super(message);
  }
}
