/*
 * Hands out an ApiFeatures object through a shared static instance, wrapping each supplier in a
 * memoizing one so later get calls return the first result.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ApiFeatures;
import unnamed.ApiFeaturesImpl;

public final class ApiSplit implements Supplier {
    public static ApiSplit instance;
    public final Supplier<ApiFeatures> memoized;

    static {
        // The shared instance holds one ApiFeaturesImpl built during class initialization.
        instance = new ApiSplit(Suppliers.ofInstance(new ApiFeaturesImpl()));
    }

    public ApiSplit() {
        this.memoized = Suppliers.memoize(Suppliers.ofInstance(new ApiFeaturesImpl()));
    }

    public ApiSplit(Supplier<ApiFeatures> supplier) {
        this.memoized = Suppliers.memoize(supplier);
    }

    @Override
    public final Object get() {
        // The raw Supplier interface makes get return Object.
        return (ApiFeatures) this.memoized.get();
    }
}
