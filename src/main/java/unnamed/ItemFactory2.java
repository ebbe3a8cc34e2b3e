/*
 * Wraps a given UpbMessage as an ItemMessage8. ItemListMessage4 passes this factory to
 * getRepeatedMessages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemFactory2 implements MessageFactory6 {

  @Override
  public final ExtensionMessage7 wrap(UpbMessage owner) {
    return new ItemMessage8(owner);
  }
}
