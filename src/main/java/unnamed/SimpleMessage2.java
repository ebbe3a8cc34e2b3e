/*
 * A BaseMessage2 subtype that can only wrap an existing message and never builds its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SimpleMessage2 extends BaseMessage2 {
    public SimpleMessage2(UpbMessage message) {
        super(message);
    }
}
