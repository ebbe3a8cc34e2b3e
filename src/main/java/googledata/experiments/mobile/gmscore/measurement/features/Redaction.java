package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.RedactionFlags;
import unnamed.RedactionFlagsImpl;

public final class Redaction implements Supplier<RedactionFlags> {
	public static final Redaction INSTANCE;
	
	static {
		INSTANCE = new Redaction();
	}
	
	public final Supplier<RedactionFlags> supplier;
	
	public Redaction() {
		RedactionFlagsImpl flag;
		flag = new RedactionFlagsImpl();
		// One impl is wrapped at construction; get() hands back that single shared object every
		// time.
		supplier = new Suppliers$SupplierOfInstance(flag);
	}
	
	@Override
	public RedactionFlags get() {
		RedactionFlags flags;
		// Reads the wrapped instance directly, so supplier must stay the SupplierOfInstance built
		// in the constructor.
		flags = (RedactionFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
		return flags;
	}
}
