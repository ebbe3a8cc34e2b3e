package unnamed;

/**
 * Value held in the AtomicReference that the profile cache factory's supplier reads back. Its
 * users need only the type.
 */
public class ProfileCacheValue {
}
