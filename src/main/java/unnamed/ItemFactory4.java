/*
 * Factory that ItemListBase2 hands to getRepeatedMessages so that each element is wrapped as an
 * ItemValue.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemFactory4 implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage upbMessage) {
        return new ItemValue(upbMessage);
    }
}
