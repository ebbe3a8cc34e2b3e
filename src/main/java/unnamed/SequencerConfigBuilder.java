/*
 * Abstract base declaring build(), which returns a SequencerConfig.
 */
package unnamed;

public abstract class SequencerConfigBuilder {
    public abstract SequencerConfig build();
}
