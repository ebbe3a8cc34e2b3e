package unnamed;

/**
 * The detection state bound by DetectionStateFactory, which makes a new one on every call. Its users
 * read nothing from it.
 */
public final class DetectionState {
}
