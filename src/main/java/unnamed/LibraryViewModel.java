package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Suppliers;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda1;
import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;

/**
 * Connects the browse loader's three subjects to consumers that turn results into positioned
 * fragments. Each subject-and-consumer pair is wrapped in a memoized supplier, so its connection
 * is built on first get() and reused afterwards. The three wrappers, in response, error, contents
 * order, form one list behind a memoized aggregate supplier held in stateSupplier. Retry reads the
 * pending command and position stored here.
 */
final class LibraryViewModel extends ViewModelBase {
    public final LibraryBrowseLoader browseLoader;
    public final DataFragmentFactory lifecycleHelper;
    public final ViewModelDependencies dependencies;
    public final SupplierWrapper stateSupplier;
    /**
     * Read by RetryListener on retry; while null, a retry does nothing. Nothing in this class
     * assigns them.
     */
    public Command pendingResponse;
    public int pendingPosition;

    public LibraryViewModel(LibraryBrowseLoader browseLoader, DataFragmentFactory lifecycleHelper,
                            ViewModelDependencies dependencies) {
        this.browseLoader = browseLoader;
        this.lifecycleHelper = lifecycleHelper;
        this.dependencies = dependencies;

        // responseSubject is paired with FragmentPageConsumer, which wraps placeholders.
        bwkf source0 = browseLoader.responseSubject;
        FragmentPageConsumer consumer0 = new FragmentPageConsumer();
        Supplier supplier0 = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, source0, consumer0));
        supplier0.getClass();
        SupplierWrapper wrapper0 = new SupplierWrapper(supplier0);

        // errorSubject is paired with ErrorFragmentConsumer, whose dialogs retry through this view
        // model.
        bwkf source1 = browseLoader.errorSubject;
        ErrorFragmentConsumer consumer1 = new ErrorFragmentConsumer(this);
        Supplier supplier1 = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, source1, consumer1));
        supplier1.getClass();
        SupplierWrapper wrapper1 = new SupplierWrapper(supplier1);

        // fallbackSubject is the subject the loader's network results and downloads page are
        // passed to, and it is paired with LibraryContentsConsumer.
        bwkf source2 = browseLoader.fallbackSubject;
        LibraryContentsConsumer consumer2 = new LibraryContentsConsumer(this);
        Supplier supplier2 = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, source2, consumer2));
        supplier2.getClass();
        SupplierWrapper wrapper2 = new SupplierWrapper(supplier2);

        Object[] elements = {wrapper0, wrapper1, wrapper2};
        // Any null wrapper throws NullPointerException naming its index before the list is built.
        for (int i = 0; i < 3; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // The list keeps the order response, error, contents for the aggregate supplier.
        ImmutableList combinedList = ImmutableList.copyOf(Arrays.copyOf(elements, 3));
        Supplier aggregated = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda1(combinedList));
        aggregated.getClass();
        this.stateSupplier = new SupplierWrapper(aggregated);
    }
}
