package unnamed;

/** Holds a session sampler. */
public final class SessionSamplerHolder {
  /**
   * Fixed at construction; nothing in this class replaces the sampler.
   */
  public final SessionSampler session;

  public SessionSamplerHolder(SessionSampler session) {
    this.session = session;
  }
}
