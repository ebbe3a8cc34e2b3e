package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.CollectionBasisVerifierRedactedFeatureValues;

/**
 * Feature supplier whose values are fixed at construction.
 */
public final class CollectionBasisVerifierRedactedFeatures implements Supplier {
  public static final CollectionBasisVerifierRedactedFeatures INSTANCE = new CollectionBasisVerifierRedactedFeatures();
  public final Supplier supplier;

  public CollectionBasisVerifierRedactedFeatures() {
    // Wraps one instance built with 0, so every get() returns that same object.
    CollectionBasisVerifierRedactedFeatureValues instance = new CollectionBasisVerifierRedactedFeatureValues(0);
    this.supplier = new Suppliers$SupplierOfInstance(instance);
  }

  @Override
  public final Object get() {
    // This cast requires the supplier to stay a SupplierOfInstance.
    return ((CollectionBasisVerifierRedactedFeatureValues) ((Suppliers$SupplierOfInstance) this.supplier).instance);
  }

}
