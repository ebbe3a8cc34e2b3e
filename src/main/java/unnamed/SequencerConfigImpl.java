package unnamed;

/**
 * The value SequencerConfigBuilderImpl.build() returns.
 */
final class SequencerConfigImpl extends SequencerConfig {
    SequencerConfigImpl() {
    }
}
