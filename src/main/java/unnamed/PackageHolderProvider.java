package unnamed;

import android.content.Context;

import android.content.pm.PackageManager;

public final class PackageHolderProvider implements Provider2 {
    public final InjectProvider appProvider;
    public final InjectProvider packageProvider;

    public PackageHolderProvider(InjectProvider appProvider, InjectProvider packageProvider) {
        this.appProvider = appProvider;
        this.packageProvider = packageProvider;
    }

    /**
     * appProvider must be a bufy and packageProvider a PackageManagerProvider, or the
     * casts throw. Each call returns a new PackageHolder.
     */
    public final Object get() {
        // The resolved dependencies below are looked up but not used.
        Context unused = ((bufy) this.appProvider).a.a;
        PackageManager unused2 = ((bufy) ((PackageManagerProvider) packageProvider).contextProvider).a.a.getPackageManager();
        return new PackageHolder();
    }
}
