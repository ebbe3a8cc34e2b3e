/*
 * Playback-start listener whose sequence state can be cleared with reset().
 */
package unnamed;

public interface Sequencer extends PlaybackStartListener2 {
    void reset();
}
