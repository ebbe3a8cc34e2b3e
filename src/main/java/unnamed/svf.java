package unnamed;

/**
 * Taken from a provider by abde (for each new abdd) and by the ads session and request providers.
 * No caller uses a member of it.
 */
public class svf {
}
