package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Same as AccountLayerProvider, except it also sets builder.b to a new aaez before building.
 */
public final class AccountLayerWithExtrasProvider implements bugp {

    private final bugu contextProvider;
    private final bugu executorHolderProvider;
    private final bugu accountLayerProvider;
    private final bugu vePrimitivesProvider;

    public AccountLayerWithExtrasProvider(bugu contextProvider, bugu executorHolderProvider, bugu accountLayerProvider, bugu vePrimitivesProvider) {

        this.contextProvider = contextProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.accountLayerProvider = accountLayerProvider;
        this.vePrimitivesProvider = vePrimitivesProvider;
    }

    @Override
    public final Object get() {

        final Context context = ((bufy) contextProvider).a.a;
        final bugu executorDelegate = ((bugn) executorHolderProvider).a;
        // executorHolderProvider must be a bugn with a non-null delegate; otherwise
        // IllegalStateException is thrown.
        if (executorDelegate == null) {

            throw new IllegalStateException();
        }

        final ExecutorService executorService = (ExecutorService) executorDelegate.get();

        final aabh accountLayer = (aabh) accountLayerProvider.get();
        final wga vePrimitives = (wga) vePrimitivesProvider.get();

        final aabm builder = new aabm();

        builder.d = new aado();
        // Only the application context is stored, so a shorter-lived context is not retained.
        builder.f = context.getApplicationContext();
        // Each missing dependency throws NullPointerException naming it, before its field is
        // assigned.
        if (accountLayer == null) {
            throw new NullPointerException("Null accountLayer");
        }
        builder.e = accountLayer;
        if (executorService == null) {
            throw new NullPointerException("Null backgroundExecutor");
        }
        builder.a = executorService;
        builder.b = new aaez();
        if (vePrimitives == null) {
            throw new NullPointerException("Null vePrimitives");
        }
        builder.c = vePrimitives;
        return builder.l();
    }
}
