/*
 * Memberless marker; SequencerImpl attaches a fresh instance to each PlaybackStart it rebuilds.
 */
package unnamed;

public final class EmptyPlaybackFlags {
}
