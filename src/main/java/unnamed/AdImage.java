package unnamed;

/**
 * The image an AdImageHolder supplies.
 */
public final class AdImage {
}
