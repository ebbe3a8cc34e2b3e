package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.EventConfigFixFlags;
import unnamed.EventConfigFixFlagsImpl;

/**
 * Supplier of EventConfigFixFlags. Every constructor wraps its supplier with Suppliers.memoize. INSTANCE
 * starts from a fresh EventConfigFixFlagsImpl.
 */
public final class EventConfigFix implements Supplier {
   public final Supplier supplier;
   public static EventConfigFix INSTANCE;

   static {
      EventConfigFix.INSTANCE = new EventConfigFix(Suppliers.ofInstance(new EventConfigFixFlagsImpl()));
   }

   @Override
   public Object get() {
      // An injected supplier yielding a non-EventConfigFixFlags fails here with ClassCastException.
      return (EventConfigFixFlags)this.supplier.get();
   }

   public EventConfigFix() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new EventConfigFixFlagsImpl()));
   }

   public EventConfigFix(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
