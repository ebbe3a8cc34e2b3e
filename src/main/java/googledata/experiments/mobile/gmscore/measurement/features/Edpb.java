/*
 * Wraps one EdpbFlagsImpl in a Guava fixed-instance supplier when constructed. get() returns that
 * object as EdpbFlags, so repeated calls on one instance give the same flags object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.EdpbFlags;
import unnamed.EdpbFlagsImpl;

public final class Edpb implements Supplier {
    public static final Edpb INSTANCE = new Edpb();
    public final Supplier instanceSupplier;

    public Edpb() {
        EdpbFlagsImpl flags = new EdpbFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        return (EdpbFlags) this.instanceSupplier.get();
    }
}
