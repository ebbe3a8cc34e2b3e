/*
 * A SettingsBase message, built either around an existing upb message or empty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class DefaultSettingsMessage extends SettingsBase {
    public DefaultSettingsMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public DefaultSettingsMessage() {
    }
}
