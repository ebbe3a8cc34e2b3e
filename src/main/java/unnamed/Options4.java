package unnamed;

/**
 * The signal service's collection options, handed to each collector.
 */
public final class Options4 {
}
