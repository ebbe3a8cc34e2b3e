/*
 * Gives process-wide access to FixSessionizationFlags through the static INSTANCE. Its get always
 * hands back the one FixSessionizationFlagsFactory made when that instance was constructed.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixSessionizationFlags;
import unnamed.FixSessionizationFlagsFactory;

public final class FixSessionization implements Supplier<FixSessionizationFlags> {
	public static final FixSessionization INSTANCE;
	
	static {
		INSTANCE = new FixSessionization();
	}
	
	public final Supplier<FixSessionizationFlags> supplier;
	
	public FixSessionization() {
		FixSessionizationFlagsFactory flag;
		flag = new FixSessionizationFlagsFactory();
		// Suppliers.ofInstance returns this same object on every get. Each new FixSessionization
		// makes its own factory object, separate from the one held by INSTANCE.
		supplier = Suppliers.ofInstance(flag);
	}
	
	@Override
	public FixSessionizationFlags get() {
		FixSessionizationFlags flags;
		flags = supplier.get();
		return flags;
	}
}
