/*
 * Concrete CompositeLazyMessage whose static factory is a LabelFactory; the int constructor is the
 * one LabelDefaults uses.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LabelMessage3 extends CompositeLazyMessage {

  public static final ExtensionField factory = new LabelFactory();

  public LabelMessage3() {
  }

  public LabelMessage3(int unused) {
  }

  public LabelMessage3(UpbMessage message) {
    super(message);
  }
}
