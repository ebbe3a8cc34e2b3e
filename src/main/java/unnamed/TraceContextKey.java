package unnamed;

/**
 * Marker key for TraceContextElement; equality is identity, so only KEY matches.
 */
public final class TraceContextKey implements bwoh {
}
