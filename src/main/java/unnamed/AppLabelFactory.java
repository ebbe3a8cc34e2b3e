/*
 * Supplies the notification channel name string resource on each get, after calling the module
 * config's appLabel, which returns nothing.
 */
package unnamed;

public final class AppLabelFactory implements Provider2 {
    public final InjectProvider moduleProvider;

    public AppLabelFactory(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).appLabel();
        return R.string.gh_notification_channel_name;
    }
}
