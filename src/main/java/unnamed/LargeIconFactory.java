/*
 * Supplies the large notification icon drawable resource on each get, after calling the module
 * config's largeIcon, which returns nothing.
 */
package unnamed;

public final class LargeIconFactory implements Provider2 {
    public final InjectProvider moduleProvider;

    public LargeIconFactory(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).largeIcon();
        return R.drawable.logo_gh_quantum_launcher;
    }
}
