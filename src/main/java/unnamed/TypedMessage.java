/*
 * StringMessage2 subclass that only wraps existing UpbMessage instances and exposes a constant
 * defaultValue of 0.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class TypedMessage extends StringMessage2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public TypedMessage(UpbMessage message) {
        super(message);
    }
}
