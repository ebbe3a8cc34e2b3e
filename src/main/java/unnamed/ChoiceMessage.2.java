package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChoiceMessage extends ChoiceBase {
    public ChoiceMessage(UpbMessage message) {
        // Both constructors end in UpbBaseMessage(message). The int only selects the overload.
        super(message,0);
    }

    public ChoiceMessage(UpbMessage message, int dummy) {
        super(message);
    }
}
