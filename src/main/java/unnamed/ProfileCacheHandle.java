package unnamed;

/**
 * Value held in the profile cache factory's AtomicReference and read back by its supplier. Its
 * users need only the type.
 */
public class ProfileCacheHandle {
}
