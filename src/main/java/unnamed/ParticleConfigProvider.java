package unnamed;

/**
 * What an account particle list is given to act on account clicks; the adapter wraps it in a
 * DelegatingParticleConfig, and the click listener reads the wrapped one back.
 */
public interface ParticleConfigProvider {
}
