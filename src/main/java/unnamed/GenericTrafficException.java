/*
 * TrafficException subtype with no state of its own and only the default constructor.
 */
package unnamed;

public final class GenericTrafficException extends TrafficException {}
