/*
 * Concrete ExtensionBase3 exposing an ExtensionMessage6Factory as factory; it allocates a new
 * message or wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage6 extends ExtensionBase3 {

  public static final ExtensionField factory = new ExtensionMessage6Factory();

  public ExtensionMessage6() {
  }

  public ExtensionMessage6(UpbMessage message) {
    super(message);
  }
}
