package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// Message
public final class DefaultSettings extends SettingsBase {
    public DefaultSettings(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * Delegates to SettingsBase's no-arg constructor, which allocates a new arena.
     */
    public DefaultSettings() {
    }
}
