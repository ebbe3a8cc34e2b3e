/*
 * Singleton supplier that always returns the same default collection basis verifier feature values
 * object.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.CollectionBasisVerifierFeatureValues;
import unnamed.DefaultCollectionBasisVerifierFeatureValues;

public final class CollectionBasisVerifierFeatures implements Supplier {
  public static final CollectionBasisVerifierFeatures INSTANCE = new CollectionBasisVerifierFeatures();
  public final Supplier supplier;

  public CollectionBasisVerifierFeatures() {
    DefaultCollectionBasisVerifierFeatureValues instance = new DefaultCollectionBasisVerifierFeatureValues();
    // `Suppliers.ofInstance` returns this one object on every get, so it is built only once per
    // supplier.
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public final Object get() {
    // The cast checks the type, but the value is still returned as Object.
    return ((CollectionBasisVerifierFeatureValues) this.supplier.get());
  }

}
