/*
 * Factory handed to getRepeatedMessages so that each list element becomes a TransitionListItem.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TransitionListFactory implements MessageFactory6 {

  @Override
  public final ExtensionMessage7 wrap(UpbMessage m) {
    return new TransitionListItem(m);
  }
}
