/*
 * MessageFactory6 that wraps each given native message in a new SealedOption.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedOptionFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage msg) {
    return new SealedOption(msg);
  }
}
