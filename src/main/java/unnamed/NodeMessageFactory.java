/*
 * A MessageFactory6 that wraps each given UpbMessage in a new NodeMessage and returns it as an
 * ExtensionMessage7.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NodeMessageFactory implements MessageFactory6 {
  @Override
  public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
    return new NodeMessage(upbMessage);
  }
}
