package unnamed;

public final class LargeIconFactory implements BindingFactory {
    public final BindingProvider moduleProvider;

    public LargeIconFactory(BindingProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).largeIcon();
        // largeIcon() is called only for its effect. The bound value is always this drawable
        // resource.
        return R.drawable.logo_gh_quantum_launcher;
    }
}
