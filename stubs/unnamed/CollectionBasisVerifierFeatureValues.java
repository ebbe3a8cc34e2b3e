// Stand-in for the generated flag-values interface of the collection-basis verifier's features
// (googledata.experiments.mobile.gmscore.collection_basis_verifier.features), whose own file the tree
// does not hold. Plain stand-in: no flag accessor is called anywhere in the tree, so it has none.
package unnamed;

public interface CollectionBasisVerifierFeatureValues {
}
