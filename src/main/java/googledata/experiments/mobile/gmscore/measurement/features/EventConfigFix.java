package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.EventConfig;
import unnamed.EventConfigImpl;
import unnamed.Memoizer;

/**
 * Supplier of EventConfig. Every constructor wraps its supplier with Memoizer.memoize. INSTANCE
 * starts from a fresh EventConfigImpl.
 */
public final class EventConfigFix implements Supplier {
   public final Supplier supplier;
   public static EventConfigFix INSTANCE;

   static {
      EventConfigFix.INSTANCE = new EventConfigFix(new Suppliers$SupplierOfInstance(new EventConfigImpl()));
   }

   @Override
   public Object get() {
      // An injected supplier yielding a non-EventConfig fails here with ClassCastException.
      return (EventConfig)this.supplier.get();
   }

   public EventConfigFix() {
      this.supplier = Memoizer.memoize(new Suppliers$SupplierOfInstance(new EventConfigImpl()));
   }

   public EventConfigFix(Supplier supplier) {
      this.supplier = Memoizer.memoize(supplier);
   }
}
