package unnamed;

import android.content.pm.PackageManager;

public final class PackageHolderProvider implements Provider2 {
    public final InjectProvider appProvider;
    public final InjectProvider packageProvider;

    public PackageHolderProvider(InjectProvider appProvider, InjectProvider packageProvider) {
        this.appProvider = appProvider;
        this.packageProvider = packageProvider;
    }

    /**
     * appProvider must be an AppComponent and packageProvider a PackageManagerProvider, or the
     * casts throw. Each call returns a new PackageHolder.
     */
    public final Object get() {
        // The resolved dependencies below are looked up but not used.
        AppContext unused = ((AppComponent) this.appProvider).appContext;
        PackageManager unused2 = ((AppComponent) ((PackageManagerProvider) packageProvider).contextProvider).appContext.context.getPackageManager();
        return new PackageHolder();
    }
}
