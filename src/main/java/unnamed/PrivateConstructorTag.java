/*
 * Empty marker type, accepted and ignored by LoggableEvent's public constructors.
 */
package unnamed;

public final class PrivateConstructorTag {
}
