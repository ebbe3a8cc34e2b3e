package unnamed;

public final class ModuleInitializer implements BindingFactory {
    public final BindingProvider moduleProvider;

    public ModuleInitializer(BindingProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).dialogActivityIntent();
        // dialogActivityIntent() is void, so the bound value is always null.
        return null;
    }
}
