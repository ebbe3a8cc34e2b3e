package unnamed;

/**
 * How often the MDX session polls. Only the type is here: the constants, their order and their
 * proto numbers appear nowhere in the tree (a reader branches on an ordinal), so users that name a
 * constant or read an ordinal stay out.
 */
public enum PollingFrequency {
}
