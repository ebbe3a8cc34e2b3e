package unnamed;

/**
 * The session settings PlaybackTaskProvider resolves before it builds a PlaybackTask. Written as
 * the type alone: its only user casts to it and reads no member.
 */
public interface AdsTaskSettings {
}
