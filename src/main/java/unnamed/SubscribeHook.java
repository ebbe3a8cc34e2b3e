package unnamed;

/**
 * Type of the stream plugins' subscribe hook fields. The app reads these fields before a
 * subscribe but never sets or applies a hook, so the type has no members.
 */
public interface SubscribeHook {
}
