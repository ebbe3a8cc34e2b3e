/*
 * Supplies a FixDeepLinksFlags object, caching the first value the wrapped supplier returns so
 * that every later get call hands back that same object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixDeepLinksFlags;
import unnamed.FixDeepLinksFlagsImpl;

public final class FixDeepLinks implements Supplier {
    public static final FixDeepLinks INSTANCE;

    static {
        INSTANCE = new FixDeepLinks(Suppliers.ofInstance(new FixDeepLinksFlagsImpl()));
    }

    public final Supplier supplier;

    public FixDeepLinks() {
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new FixDeepLinksFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (FixDeepLinksFlags) this.supplier.get();
    }

    /**
     * Only the delegate's first returned value is kept; it must be a FixDeepLinksFlags, or the
     * cast in get fails.
     */
    public FixDeepLinks(Supplier delegate) {
        this.supplier = Suppliers.memoize(delegate);
    }

}
