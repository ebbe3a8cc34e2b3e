/*
 * BaseMessage6 subtype that adds only a zero DEFAULT_VALUE constant; its no-argument constructor
 * allocates a fresh message through BaseMessage6.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultOptions2 extends BaseMessage6 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DefaultOptions2() {
    }

    public DefaultOptions2(UpbMessage message) {
        super(message);
    }
}
