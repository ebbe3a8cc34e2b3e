/*
 * Extends PlaybackSession2 without adding members, giving the same contract a second type.
 */
package unnamed;

public interface PlaybackSession3 extends PlaybackSession2 {

}
