package unnamed;

/**
 * Sequencer settings value, built by SequencerConfigBuilder once all fifteen of its required
 * properties have been set.
 */
public abstract class SequencerConfig {
    public SequencerConfig() {
    }
}
