/*
 * Builds a new DarkThemeController on each get() call. The Context comes from the
 * application-context provider; the other two providers supply the settings store and the theme
 * controller.
 */
package unnamed;

import android.content.Context;

public final class DarkThemeControllerFactory implements Provider2 {
    /**
     * Supplies the ClientSettingsStore passed to each controller.
     */
    private final InjectProvider pushNotificationId;
    /**
     * Supplies the ThemeController passed to each controller.
     */
    private final InjectProvider loggerProvider;
    private final InjectProvider contextProvider;

    public DarkThemeControllerFactory(
            InjectProvider contextProvider,
            InjectProvider pushNotificationId,
            InjectProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.pushNotificationId = pushNotificationId;
        this.loggerProvider = loggerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // contextProvider must be the application-context provider (bufy), or the cast throws.
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider settingsStoreSource = this.pushNotificationId;
        // A provider returning any other type throws ClassCastException here.
        ClientSettingsStore settingsStore = (ClientSettingsStore) settingsStoreSource.get();

        InjectProvider themeControllerSource = this.loggerProvider;
        ThemeController themeController = (ThemeController) themeControllerSource.get();
        return new DarkThemeController(context, settingsStore, themeController);
    }
}
