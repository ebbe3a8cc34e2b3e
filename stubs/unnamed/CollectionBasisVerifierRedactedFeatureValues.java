// Stand-in for the generated flag-values class of the collection-basis verifier's redacted features
// (googledata.experiments.mobile.gmscore.collection_basis_verifier.features), whose own file the tree
// does not hold. Plain stand-in: only the constructor its feature supplier calls; the int it is built
// with is kept as given (its meaning is not known from the tree).
package unnamed;

public final class CollectionBasisVerifierRedactedFeatureValues {
  public final int value;

  public CollectionBasisVerifierRedactedFeatureValues(int value) {
    this.value = value;
  }
}
