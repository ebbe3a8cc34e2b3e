/*
 * Shared PartialMessage default instance, created once at class initialization.
 */
package unnamed;

public final class GroupDefaults {
    public static final PartialMessage defaultInstance = new PartialMessage();
}
