/*
 * Collects flow-layout settings in public fields that start at defaults. build turns them into a
 * FlowLayoutOptions whose maxSpan and minSpan are Integer.MAX_VALUE and 1.
 */
package unnamed;

/**
 * Builds {@link LayoutOptions}.
 */
public final class LayoutOptionsBuilder implements LayoutSpec2 {
  static final ComponentSpec DEFAULT_OPTIONS = new MeasureOptions().build();
  public int orientation;
  public int snapPosition;
  private ComponentSpec options;
  public float verticalSpacing;
  public float horizontalSpacing;
  public int maxRows;
  /**
   * Final and always LayoutConfig2.DEFAULT, so every built layout uses the default alignment.
   */
  private final LayoutConfig2 alignment;
  public String key;
  public ComponentStateCache stateCache;

  public LayoutOptionsBuilder() {
    this.orientation = 1;
    this.snapPosition = Integer.MIN_VALUE;
    this.options = DEFAULT_OPTIONS;
    this.verticalSpacing = 0.0f;
    this.horizontalSpacing = 0.0f;
    this.maxRows = -1;
    this.alignment = LayoutConfig2.DEFAULT;
    this.key = null;
    this.stateCache = null;
  }

  @Override
  public final LayoutOptions build() {
    // Orientation 1 with a snap position other than Integer.MIN_VALUE or -1 makes build throw
    // UnsupportedOperationException; the defaults pass.
    final FlowLayoutOptions layoutData = new FlowLayoutOptions(orientation, snapPosition, horizontalSpacing, verticalSpacing, maxRows, key, stateCache, options, alignment);
    layoutData.maxSpan = Integer.MAX_VALUE;
    layoutData.minSpan = 1;
    final int snapPosition = layoutData.snapPosition;
    if (layoutData.orientation == 1 && snapPosition != Integer.MIN_VALUE && snapPosition != -1) {
      throw new UnsupportedOperationException("Only snap to start is implemented for vertical lists");
    }
    return layoutData;
  }

  @Override
  public final void setOptions(final ComponentSpec componentSpec) {
    // A null spec is accepted here; the built options replace it with DEFAULT_OPTIONS.
    options = componentSpec;
  }
}
