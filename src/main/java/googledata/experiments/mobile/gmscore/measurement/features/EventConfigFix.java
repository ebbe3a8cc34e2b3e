package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.EventConfig;
import unnamed.EventConfigImpl;

/**
 * Supplier of EventConfig. Every constructor wraps its supplier with Suppliers.memoize. INSTANCE
 * starts from a fresh EventConfigImpl.
 */
public final class EventConfigFix implements Supplier {
   public final Supplier supplier;
   public static EventConfigFix INSTANCE;

   static {
      EventConfigFix.INSTANCE = new EventConfigFix(Suppliers.ofInstance(new EventConfigImpl()));
   }

   @Override
   public Object get() {
      // An injected supplier yielding a non-EventConfig fails here with ClassCastException.
      return (EventConfig)this.supplier.get();
   }

   public EventConfigFix() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new EventConfigImpl()));
   }

   public EventConfigFix(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
