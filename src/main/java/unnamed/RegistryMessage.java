/*
 * Concrete RegistryBase whose static factory is a RegistryFactory; it builds a new message or
 * wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RegistryMessage extends RegistryBase {

  public static final ExtensionField factory = new RegistryFactory();

  public RegistryMessage() {
  }

  public RegistryMessage(UpbMessage message) {
    super(message);
  }
}
