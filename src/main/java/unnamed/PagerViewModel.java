/*
 * Exposes the controller's selection and reset subjects as memoized suppliers wrapped in
 * SupplierWrapper. Each supplier runs its lambda, built from this view model, one subject and a
 * ValueFilter over bvnb.f, on its first get only, and then returns the same value.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PagerViewModel extends UnpluggedViewModelBase {
    public final PagerController controller;
    public final SupplierWrapper selectedItemState;
    public final SupplierWrapper resetState;

    public PagerViewModel(PagerController controller) {
        this.controller = controller;
        bwkf selectSubject = controller.selectSubject;
        bvmb alwaysTrue = bvnb.f;
        ValueFilter selectHolder = new ValueFilter(alwaysTrue);
        // Memoizing makes the lambda run at most once for each supplier, on its first get.
        Supplier supplier = Suppliers.memoize(
                new UnpluggedViewModel$$ExternalSyntheticLambda4(this, selectSubject, selectHolder));
        supplier.getClass();
        selectedItemState = new SupplierWrapper(supplier);

        bwkf resetSubject = controller.resetSubject;
        ValueFilter resetHolder = new ValueFilter(alwaysTrue);
        // The reset path gets its own filter and supplier, so the two states are built
        // independently.
        Supplier resetSupplier = Suppliers.memoize(
                new UnpluggedViewModel$$ExternalSyntheticLambda4(this, resetSubject, resetHolder));
        resetSupplier.getClass();
        this.resetState = new SupplierWrapper(resetSupplier);
    }
}
