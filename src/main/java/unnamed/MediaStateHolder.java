package unnamed;

/** Holds the media state that playback events update; its members are added with their types. */
public class MediaStateHolder {
}
