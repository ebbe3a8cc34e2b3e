/*
 * Holds one FlagProperty, exposed as value and also kept privately in source.
 */
package unnamed;

/**
 * Holds a FlagProperty.
 */
public final class BoundHolder {
  private final FlagProperty source;
  public final FlagProperty value;

  public BoundHolder(FlagProperty value) {
    this.source = value;
    this.value = value;
  }
}
