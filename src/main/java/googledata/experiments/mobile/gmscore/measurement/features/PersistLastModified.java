/*
 * Hands out a PersistLastModifiedFlags object via a memoized supplier, so every get() after the
 * first returns the same cached value.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PersistLastModifiedFlags;
import unnamed.PersistLastModifiedFlagsImpl;

/**
 * Supplier of PersistLastModifiedFlags. INSTANCE wraps a PersistLastModifiedFlagsImpl made at
 * class load. All suppliers are wrapped by Suppliers.memoize.
 */
public final class PersistLastModified implements Supplier {
   public final Supplier supplier;
   /**
    * A non-final static, so code can replace it after the static block sets it.
    */
   public static PersistLastModified INSTANCE;

   static {
      PersistLastModified.INSTANCE = new PersistLastModified(Suppliers.ofInstance(new PersistLastModifiedFlagsImpl()));
   }

   @Override
   public Object get() {
      // A null result passes the cast; any other type throws ClassCastException.
      return (PersistLastModifiedFlags)this.supplier.get();
   }

   /**
    * Creates its own Impl, separate from the one INSTANCE holds.
    */
   public PersistLastModified() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new PersistLastModifiedFlagsImpl()));
   }

   public PersistLastModified(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
