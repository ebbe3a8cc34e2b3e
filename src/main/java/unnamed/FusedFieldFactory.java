/*
 * MessageFactory6 that wraps each given native message in a new FusedField.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FusedFieldFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new FusedField(msg);
  }
}
