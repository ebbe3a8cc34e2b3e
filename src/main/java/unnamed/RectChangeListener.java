package unnamed;

/**
 * TooltipManager's listener type for its view tracker: the TargetViewListener that
 * ViewVisibilityTracker holds as its callback and casts back to TooltipManager.
 */
public interface RectChangeListener extends TargetViewListener {
}
