/*
 * Gives static access to RedactionFlags through INSTANCE, whose get always returns the single
 * RedactionFlagsImpl created in its constructor.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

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
		// Wrapping the object with Suppliers.ofInstance means every get on this instance returns
		// the same object.
		supplier = Suppliers.ofInstance(flag);
	}
	
	@Override
	public RedactionFlags get() {
		RedactionFlags flags;
		flags = supplier.get();
		return flags;
	}
}
