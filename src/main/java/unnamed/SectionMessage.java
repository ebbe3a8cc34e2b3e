/*
 * ContainerMessage4 subtype that BaseMessage7.getFooter builds for footer children.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SectionMessage extends ContainerMessage4
{
  public SectionMessage(UpbMessage message)
  {
    super(message);
  }
}
