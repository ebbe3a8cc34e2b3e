package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.Fix1pConsentFlags;
import unnamed.Fix1pConsentFlagsImpl;

/**
 * Supplier of Fix1pConsentFlags that caches the delegate's first result through Suppliers.memoize.
 * The static default holds a Fix1pConsentFlagsImpl, and get simply forwards to the cached
 * supplier.
 */
public final class Fix1pConsent implements Supplier<Fix1pConsentFlags> {
  public static Fix1pConsent defaultInstance =
    new Fix1pConsent(Suppliers.ofInstance(new Fix1pConsentFlagsImpl()));
  public final Supplier<Fix1pConsentFlags> instanceSupplier;

  public Fix1pConsent() {
    this.instanceSupplier =
      Suppliers.memoize(Suppliers.ofInstance(new Fix1pConsentFlagsImpl()));
  }

  /**
   * A supplier passed here is wrapped again, so its own caching is not needed.
   */
  public Fix1pConsent(Supplier<Fix1pConsentFlags> supplier) {
    this.instanceSupplier = Suppliers.memoize(supplier);
  }

  @Override
  public Fix1pConsentFlags get() {
    return this.instanceSupplier.get();
  }
}
