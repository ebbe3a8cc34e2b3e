package unnamed;

/**
 * What ViewVisibilityTracker tells when its target view goes away: the tracker's callback, which it
 * treats as the TooltipManager that owns it. No member is called through this type.
 */
public interface TargetViewListener {
}
