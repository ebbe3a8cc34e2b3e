package unnamed;

/**
 * Builder of an AdRenderingResult; build() checks the required properties.
 */
public abstract class AdRenderingResultBuilder {
  public AdRenderingResultBuilder() {
  }

  public abstract AdRenderingResult build();
}
