package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.agbf;
import unnamed.atui;
import unnamed.atuj;

public final class LocalApkSignatureVerificationFeature implements Supplier {
    public static LocalApkSignatureVerificationFeature defaultInstance;
    public final Supplier supplier;

    static {
        // Built once when the class loads, with its own atuj instance wrapped in a fixed supplier.
        LocalApkSignatureVerificationFeature.defaultInstance = new LocalApkSignatureVerificationFeature(Suppliers.ofInstance(new atuj()));
    }

    public LocalApkSignatureVerificationFeature() {
        super();
        // Makes a separate atuj instance and does not share the one in defaultInstance.
        this.supplier = agbf.a(Suppliers.ofInstance(new atuj()));
    }

    public LocalApkSignatureVerificationFeature(Supplier supplier) {
        super();
        this.supplier = agbf.a(supplier);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the supplier returns anything other than an atui.
        return (atui)this.supplier.get();
    }
}
