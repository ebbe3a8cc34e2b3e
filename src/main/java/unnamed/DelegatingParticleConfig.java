package unnamed;

/**
 * A {@link ParticleConfigProvider} implementation that delegates to an inner {@link
 * ParticleConfigProvider}.
 */
public final class DelegatingParticleConfig implements ParticleConfigProvider {

  /**
   * AccountClickListener2 reads this field directly and casts it to ClickEventHandler.
   */
  public final ParticleConfigProvider delegate;

  public DelegatingParticleConfig(ParticleConfigProvider delegate) {
    this.delegate = delegate;
  }
}
