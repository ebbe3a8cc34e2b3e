package unnamed;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** View model exposing streams built from the subjects of a {@link SelectionState}.
  */
public final class SelectionViewModel extends ViewModelBase {
    public final SelectionState state;
    public final SupplierWrapper percentStream;
    public final SupplierWrapper selectedCountStream;

    /**
     * percentStream reads otherSubject, and selectedCountStream reads selectionsSubject. Each
     * supplier is memoized, so its lambda runs once, at first use. Both filters use bvnb.f
     * and pass every value.
     */
    public SelectionViewModel(SelectionState subscribeButtonState) {
        this.state = subscribeButtonState;
        bwkf regionStatusSource = subscribeButtonState.otherSubject;
        bvmb alwaysTrue = bvnb.f;
        ValueFilter regionFilter = new ValueFilter(alwaysTrue);

        Supplier percentSupplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, regionStatusSource, regionFilter));
        if (percentSupplier == null) throw new NullPointerException();
        this.percentStream = new SupplierWrapper(percentSupplier);

        bwkf defaultRegionStatusSource = subscribeButtonState.selectionsSubject;
        ValueFilter defaultRegionFilter = new ValueFilter(alwaysTrue);

        Supplier selectedCountSupplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(this, defaultRegionStatusSource, defaultRegionFilter));
        if (selectedCountSupplier == null) throw new NullPointerException();
        this.selectedCountStream = new SupplierWrapper(selectedCountSupplier);
    }
}
