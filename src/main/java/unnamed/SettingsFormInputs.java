/*
 * Pairs a SettingsFormRequester with an Executor; both are set once, at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SettingsFormInputs {
    public final SettingsFormRequester settings;
    public final Executor executor;

    public SettingsFormInputs(SettingsFormRequester settingFormRequester, Executor executor) {
        this.settings = settingFormRequester;
        this.executor = executor;
    }
}
