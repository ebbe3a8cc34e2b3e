/*
 * View model that exposes a data source's error, progress and download-state streams, each through
 * a memoized supplier held in a SupplierWrapper.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class UnpluggedDataViewModel extends UnpluggedViewModelBase {
    public final UnpluggedDataSource source;
    public final SupplierWrapper errorsState;
    public final SupplierWrapper progressState;
    public final SupplierWrapper downloadState;

    /**
     * All three streams are requested from the source right away, but each lambda runs only on its
     * supplier's first get; after that, Suppliers.memoize returns the cached result.
     */
    public UnpluggedDataViewModel(UnpluggedDataSource unpluggedDataSource) {
        this.source = unpluggedDataSource;
        bvkf errors = unpluggedDataSource.observeErrors();
        bvmb alwaysTrue = bvnb.f;
        // Each stream gets its own ValueFilter, and all three are built from the same bvnb.f
        // value.
        ValueFilter errorsFilter = new ValueFilter(alwaysTrue);
        Supplier errorsSupplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, errors, errorsFilter));
        errorsSupplier.getClass();
        this.errorsState = new SupplierWrapper(errorsSupplier);
        bvkf progress = unpluggedDataSource.observeProgress();
        ValueFilter progressFilter = new ValueFilter(alwaysTrue);
        Supplier progressSupplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, progress, progressFilter));
        progressSupplier.getClass();
        this.progressState = new SupplierWrapper(progressSupplier);
        bvkf downloads = unpluggedDataSource.observeDownloadState();
        ValueFilter downloadFilter = new ValueFilter(alwaysTrue);
        Supplier downloadSupplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, downloads, downloadFilter));
        downloadSupplier.getClass();
        this.downloadState = new SupplierWrapper(downloadSupplier);
    }
}
