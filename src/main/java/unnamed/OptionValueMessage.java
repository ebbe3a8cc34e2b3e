/*
 * Option value wrapper over a UPB message, with default value 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionValueMessage extends OptionBase2 {
    public static final int defaultValue = 0;

    public OptionValueMessage() {}

    public OptionValueMessage(UpbMessage messageBase) {
        super(messageBase, 0);
    }

    /**
     * Ignores its int and calls the parent's one-argument constructor.
     */
    public OptionValueMessage(UpbMessage messageBase, int ignored) {
        super(messageBase);
    }
}
