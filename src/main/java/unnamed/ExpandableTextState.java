package unnamed;

final class ExpandableTextState extends ComponentState2 {
  @FieldIndex(13)
  Boolean expanded;

  public ExpandableTextState() {}

  /**
   * Only update kind 0 is handled; other kinds leave the state unchanged.
   */
  @Override
  public final void applyUpdate(TaskMessage update) {
    Object[] data = update.params;
    if (update.type == 0) {
      // Toggles the expanded flag; an unset flag becomes false.
      Boolean current = this.expanded;
      this.expanded = current != null && !current;
    }
  }

  public ExpandableTextState(int unused) {
    super(0);
  }
}
