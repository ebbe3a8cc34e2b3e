package unnamed;

import j$.util.Optional;

/**
 * The dialog's settings together with the optional host handler the dialog can delegate to.
 */
public final class DialogConfig {
    public final DevicePickerSettings settings;
    public final Optional hostHandler;

    public DialogConfig(DevicePickerSettings settings, Optional hostHandler) {
        this.settings = settings;
        this.hostHandler = hostHandler;
    }
}
