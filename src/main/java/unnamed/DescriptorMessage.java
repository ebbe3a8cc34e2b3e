/*
 * Concrete DescriptorBase; its static FACTORY, a MessageFactory2, builds instances around parsed
 * native messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DescriptorMessage extends DescriptorBase {
  public static final ExtensionField FACTORY = new MessageFactory2();

  public DescriptorMessage() {
    super();
  }

  public DescriptorMessage(int unused) {}

  public DescriptorMessage(UpbMessage upb) {
    super(upb);
  }
}
