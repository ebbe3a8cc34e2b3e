package unnamed;

/**
 * What the activity's notification handling needs, held together: the settings navigator, the
 * notification helper, the player provider (kept as its provider) and the string resolver.
 * ActivityComponent2 builds one for MainActivityPeer. The notification helper's class is not in the
 * tree, so it is held as an Object.
 */
public final class NotificationDependencies2 {
    public final SettingsNavigator settingsNavigator;
    public final Object notificationHelper;
    public final InjectProvider playerProvider;
    public final StringResolver stringResolver;

    public NotificationDependencies2(SettingsNavigator settingsNavigator, Object notificationHelper,
            InjectProvider playerProvider, StringResolver stringResolver) {
        this.settingsNavigator = settingsNavigator;
        this.notificationHelper = notificationHelper;
        this.playerProvider = playerProvider;
        this.stringResolver = stringResolver;
    }
}
