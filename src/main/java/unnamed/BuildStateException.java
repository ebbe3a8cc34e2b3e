/*
 * An IllegalStateException subtype that adds no state and no constructors beyond the implicit one.
 */
package unnamed;

public final class BuildStateException extends IllegalStateException {}
