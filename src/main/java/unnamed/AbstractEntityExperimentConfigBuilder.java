/*
 * Builder contract whose build() yields an AbstractEntityExperimentConfig from subclasses.
 */
package unnamed;

public abstract class AbstractEntityExperimentConfigBuilder {
    public abstract AbstractEntityExperimentConfig build();
}
