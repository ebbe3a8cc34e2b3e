package unnamed;

/**
 * Abstract base joining Titled and TitledItem without adding members of its own.
 */
public abstract class TitledMarker implements Titled, TitledItem {
}
