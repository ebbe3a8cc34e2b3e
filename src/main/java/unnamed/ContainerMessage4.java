/*
 * Thin wrapper over an existing UpbMessage with no accessors of its own; BaseMessage7.getFooter
 * returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ContainerMessage4 extends UpbBaseMessage
  implements ExtensionMessage7
{
  public ContainerMessage4(UpbMessage message)
  {
    super(message);
  }
}
