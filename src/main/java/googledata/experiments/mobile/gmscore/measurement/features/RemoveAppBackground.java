/*
 * Gives process-wide access to RemoveAppBackgroundFlags. The static INSTANCE is created when the
 * class initializes, and its get always returns the single RemoveAppBackgroundFlagsFactory built
 * by its constructor.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.RemoveAppBackgroundFlags;
import unnamed.RemoveAppBackgroundFlagsFactory;

public final class RemoveAppBackground implements Supplier<RemoveAppBackgroundFlags> {
	public static final RemoveAppBackground INSTANCE;
	
	static {
		INSTANCE = new RemoveAppBackground();
	}
	
	public final Supplier<RemoveAppBackgroundFlags> supplier;
	
	public RemoveAppBackground() {
		RemoveAppBackgroundFlagsFactory flag;
		flag = new RemoveAppBackgroundFlagsFactory();
		// Suppliers.ofInstance keeps this one object, so callers of the same instance share it. A
		// separately constructed RemoveAppBackground holds a different one.
		supplier = Suppliers.ofInstance(flag);
	}
	
	@Override
	public RemoveAppBackgroundFlags get() {
		RemoveAppBackgroundFlags flags;
		flags = supplier.get();
		return flags;
	}
}
