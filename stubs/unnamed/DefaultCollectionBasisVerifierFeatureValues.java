// Stand-in for the generated default flag values of the collection-basis verifier's features
// (googledata.experiments.mobile.gmscore.collection_basis_verifier.features), whose own file the tree
// does not hold. Plain stand-in: only the no-argument constructor its feature supplier calls.
package unnamed;

public final class DefaultCollectionBasisVerifierFeatureValues implements CollectionBasisVerifierFeatureValues {
  public DefaultCollectionBasisVerifierFeatureValues() {
  }
}
