package unnamed;

/**
 * Jank settings: enablement, a per-second rate limit, and whether Perfetto must be triggered
 * explicitly. JankConfigurationsValue is the implementation.
 */
public abstract class JankConfigurations {

  public abstract int getEnablement();

  public abstract int getRateLimitPerSecond();

  public abstract boolean isPerfettoMustBeExplicitlyTriggered();
}
