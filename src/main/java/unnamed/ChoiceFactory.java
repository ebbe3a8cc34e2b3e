/*
 * Wraps each UpbMessage it receives in a ChoiceBaseWrapper; ListBuilderB passes it to
 * getMessageMap.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChoiceFactory implements MessageFactory6 {
    @Override
    public final ExtensionMessage7 wrap(UpbMessage message) {
        return new ChoiceBaseWrapper(message, 0);
    }

}
