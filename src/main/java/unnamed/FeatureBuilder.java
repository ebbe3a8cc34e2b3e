/*
 * Builder contract whose build() returns a CancelableFeature.
 */
package unnamed;

public abstract class FeatureBuilder {
    public abstract CancelableFeature build();
}
