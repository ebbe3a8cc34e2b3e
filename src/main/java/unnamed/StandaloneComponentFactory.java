package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

public final class StandaloneComponentFactory implements Provider2 {
    private final InjectProvider componentProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider packageHolderProvider;

    public StandaloneComponentFactory(InjectProvider componentProvider, InjectProvider resolverProvider, InjectProvider packageHolderProvider) {
        this.componentProvider = componentProvider;
        this.resolverProvider = resolverProvider;
        this.packageHolderProvider = packageHolderProvider;
    }

    /**
     * resolverProvider must be a ContentResolverProvider and packageHolderProvider a
     * PackageHolderProvider, each wrapping providers of the application context module (bufy);
     * otherwise the casts throw ClassCastException.
     */
    public final StandaloneComponent get() {
        ComponentContext componentContext = (ComponentContext) this.componentProvider.get();
        // The resolved dependencies below are looked up but not used.
        ContentResolver unused = ((bufy) ((ContentResolverProvider) this.resolverProvider).contextProvider).a.a.getContentResolver();
        PackageHolderProvider packageHolderProvider = (PackageHolderProvider) this.packageHolderProvider;
        Context appContext = ((bufy) packageHolderProvider.appProvider).a.a;
        PackageManager unusedPackageManager = ((bufy) ((PackageManagerProvider) packageHolderProvider.packageProvider).contextProvider).a.a.getPackageManager();
        // Every call returns a new StandaloneComponent; a null component context makes its
        // constructor throw NullPointerException.
        return new StandaloneComponent(componentContext);
    }
}
