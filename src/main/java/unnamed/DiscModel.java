package unnamed;

/**
 * The model an account particle's disc is set up with (AccountParticleAdapterConfig's
 * getParticleOptions, the sign-in config's getDiscModel). Callers only pass it along; none of them
 * reads a member of it yet, so it has none.
 */
public class DiscModel {
}
