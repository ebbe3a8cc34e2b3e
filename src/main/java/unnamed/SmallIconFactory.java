/*
 * Supplies the small notification icon drawable resource on each get, after calling the module
 * config's smallIcon, which returns nothing.
 */
package unnamed;

public final class SmallIconFactory implements Provider2 {
    public final InjectProvider moduleProvider;

    public SmallIconFactory(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).smallIcon();
        return R.drawable.yt_stat_notify_lightning_play;
    }
}
