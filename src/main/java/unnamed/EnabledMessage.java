/*
 * Wraps an existing native message as a RepeatedMessage2 and adds an enabled flag, which starts
 * false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EnabledMessage extends RepeatedMessage2 implements ExtensionMessage7 {
    public boolean enabled = false;

    public EnabledMessage(UpbMessage message) {
        super(message);
    }
}
