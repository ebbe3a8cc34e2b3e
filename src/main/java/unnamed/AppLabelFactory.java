package unnamed;

public final class AppLabelFactory implements BindingFactory {
    public final BindingProvider moduleProvider;

    public AppLabelFactory(BindingProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).appLabel();
        // appLabel() is called only for its effect. The bound value is always the channel-name
        // string resource.
        return R.string.gh_notification_channel_name;
    }
}
