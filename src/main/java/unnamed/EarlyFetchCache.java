package unnamed;

/** Keeps responses fetched early, before their playback starts; its members are added with their types. */
public class EarlyFetchCache {
}
