/*
 * Supplies a GlobalParamsFlags object through the Supplier interface, keeping the first value the
 * wrapped supplier returns so that repeated get calls yield one shared object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.GlobalParamsFlags;
import unnamed.GlobalParamsFlagsImpl;

public final class GlobalParams implements Supplier {
    public static final GlobalParams INSTANCE;

    static {
        INSTANCE = new GlobalParams(Suppliers.ofInstance(new GlobalParamsFlagsImpl()));
    }

    public final Supplier supplier;

    /**
     * Each instance built here wraps its own new GlobalParamsFlagsImpl, so it does not share a
     * flags object with INSTANCE.
     */
    public GlobalParams() {
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new GlobalParamsFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (GlobalParamsFlags) this.supplier.get();
    }

    public GlobalParams(Supplier delegate) {
        this.supplier = Suppliers.memoize(delegate);
    }

}
