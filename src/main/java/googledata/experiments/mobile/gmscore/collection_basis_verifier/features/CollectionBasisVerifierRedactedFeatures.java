/*
 * Singleton supplier that always returns one redacted collection basis verifier feature values
 * object.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.CollectionBasisVerifierRedactedFeatureValues;

public final class CollectionBasisVerifierRedactedFeatures implements Supplier {
  public static final CollectionBasisVerifierRedactedFeatures INSTANCE = new CollectionBasisVerifierRedactedFeatures();
  public final Supplier supplier;

  public CollectionBasisVerifierRedactedFeatures() {
    // Built once with argument 0; `Suppliers.ofInstance` hands back this same object on every get.
    CollectionBasisVerifierRedactedFeatureValues instance = new CollectionBasisVerifierRedactedFeatureValues(0);
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public final Object get() {
    // The cast checks the type, but the value is still returned as Object.
    return ((CollectionBasisVerifierRedactedFeatureValues) this.supplier.get());
  }

}
