package unnamed;

/**
 * Event telling that the duration of the playing media is known; its callers only check the type
 * and read none of its contents.
 */
public final class DurationEvent {
}
