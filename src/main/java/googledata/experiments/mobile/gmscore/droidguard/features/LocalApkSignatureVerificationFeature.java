package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.LocalApkSignatureVerificationFlags;
import unnamed.LocalApkSignatureVerificationFlagsImpl;

public final class LocalApkSignatureVerificationFeature implements Supplier {
    public static LocalApkSignatureVerificationFeature defaultInstance;
    public final Supplier supplier;

    static {
        // Built once when the class loads, with its own flags instance wrapped in a fixed supplier.
        LocalApkSignatureVerificationFeature.defaultInstance = new LocalApkSignatureVerificationFeature(Suppliers.ofInstance(new LocalApkSignatureVerificationFlagsImpl()));
    }

    public LocalApkSignatureVerificationFeature() {
        super();
        // Makes a separate flags instance and does not share the one in defaultInstance.
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new LocalApkSignatureVerificationFlagsImpl()));
    }

    public LocalApkSignatureVerificationFeature(Supplier supplier) {
        super();
        this.supplier = Suppliers.memoize(supplier);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the supplier returns anything other than a LocalApkSignatureVerificationFlags.
        return (LocalApkSignatureVerificationFlags)this.supplier.get();
    }
}
