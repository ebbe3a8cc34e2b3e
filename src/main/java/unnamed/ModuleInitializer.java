/*
 * Calls the module config's dialogActivityIntent on each get and always yields null, so no dialog
 * intent is supplied.
 */
package unnamed;

public final class ModuleInitializer implements Provider2 {
    public final InjectProvider moduleProvider;

    public ModuleInitializer(InjectProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        ((NotificationModuleConfig)this.moduleProvider.get()).dialogActivityIntent();
        return null;
    }
}
