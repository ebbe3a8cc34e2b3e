/*
 * Sequencer versions; SequencerVersionHolder takes UNKNOWN as its starting value.
 */
package unnamed;

public enum SequencerVersion {
    UNKNOWN,
    OMEGA,
    SEQUENCER_V2
}
