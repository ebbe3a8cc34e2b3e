/*
 * Hands out a GlobalCollectionFlags object through a memoized supplier, so repeated get() calls
 * return the first value the wrapped supplier produced.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.GlobalCollectionFlags;
import unnamed.GlobalCollectionFlagsImpl;

/**
 * Supplier of GlobalCollectionFlags. INSTANCE holds a GlobalCollectionFlagsImpl created at class
 * load. Each constructor passes its supplier through Suppliers.memoize.
 */
public final class FreerideGlobalCollection implements Supplier {
   public final Supplier supplier;
   /**
    * Not final, so it can be reassigned after class load.
    */
   public static FreerideGlobalCollection INSTANCE;

   static {
      FreerideGlobalCollection.INSTANCE = new FreerideGlobalCollection(Suppliers.ofInstance(new GlobalCollectionFlagsImpl()));
   }

   @Override
   public Object get() {
      // A custom supplier yielding another type throws ClassCastException here; a null passes
      // through.
      return (GlobalCollectionFlags)this.supplier.get();
   }

   public FreerideGlobalCollection() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new GlobalCollectionFlagsImpl()));
   }

   public FreerideGlobalCollection(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
