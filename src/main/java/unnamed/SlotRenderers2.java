/*
 * Sorts a SectionHeaderRenderer's entries into renderer fields by kind, then picks one of them on
 * request. Main entries and alt entries fill separate fields. When two entries share a kind, the
 * later one overwrites the earlier.
 */
package unnamed;

public final class SlotRenderers2 {
  public SlotRenderer renderer;
  public SlotRenderer topRenderer;
  public SlotRenderer altRenderer;
  public SlotRenderer defaultRenderer;
  public SlotRenderer primaryAltRenderer;
  public SlotRenderer footerRenderer;
  public SlotRenderer bottomRenderer;
  public SlotRenderer primaryRenderer;
  public SlotRenderer headerRenderer;

  public SlotRenderers2(SectionHeaderRenderer header, SlotContext context) {
    if (header == null) throw new NullPointerException();
    // An unknown kind (0) is treated as kind 1, which matches no slot.
    for (SlotEntry entry : header.entries) {
      int kind = SlotKindMapper.toKind(entry.kind);
      if (kind == 0) kind = 1;
      // The case is kind - 1: kinds 2 and 6 fill defaultRenderer, 3 fills top, 4 fills primary, 5
      // fills renderer and 7 fills bottom; any other kind fills nothing.
      switch (kind - 1) {
        case 1:
        case 5:
          this.defaultRenderer = new SlotRenderer(entry, context);
          break;
        case 2:
          this.topRenderer = new SlotRenderer(entry, context);
          break;
        case 3:
          this.primaryRenderer = new SlotRenderer(entry, context);
          break;
        case 4:
          this.renderer = new SlotRenderer(entry, context);
          break;
        case 6:
          this.bottomRenderer = new SlotRenderer(entry, context);
          break;
      }
    }
    for (SlotEntry entry : header.altEntries) {
      int kind = SlotKindMapper.toKind(entry.kind);
      if (kind == 0) kind = 1;
      // The same shift applies here: kind 2 fills altRenderer, 3 fills primaryAltRenderer, 4 fills
      // headerRenderer and 5 fills footerRenderer.
      switch (kind - 1) {
        case 1:
          this.altRenderer = new SlotRenderer(entry, context);
          break;
        case 2:
          this.primaryAltRenderer = new SlotRenderer(entry, context);
          break;
        case 3:
          this.headerRenderer = new SlotRenderer(entry, context);
          break;
        case 4:
          this.footerRenderer = new SlotRenderer(entry, context);
          break;
      }
    }
  }

  /**
   * useTopAlt counts only when topRenderer exists. For example, (false, true) with no altRenderer
   * returns defaultRenderer, which is null if no kind 2 or 6 entry was seen.
   */
  public final SlotRenderer pickRenderer(boolean useTopAlt, boolean useRendererAlt) {
    if (useTopAlt && this.topRenderer != null) {
      if (useRendererAlt && this.primaryAltRenderer != null) {
        return this.primaryAltRenderer;
      }
      return this.topRenderer;
    }
    if (useRendererAlt && this.altRenderer != null) {
      return this.altRenderer;
    }
    return this.defaultRenderer;
  }
}
