/*
 * Thin UpbMessage wrapper with no accessors of its own; BaseMessage7.getBody builds one for each
 * body child.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

 public class ListMessage3 extends UpbBaseMessage
  implements ExtensionMessage7
{
  public ListMessage3(UpbMessage message)
  {
    super(message);
  }
}
