/*
 * Maps an Optional page delegate to its scrim tap behavior through PageInfoExtractor. It falls
 * back to the no-op behavior when the Optional is empty or the page info is null.
 */
package unnamed;

import j$.util.Optional;

public final class ScrimTapBehaviorMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Optional scrimTapBehaviorValue = (Optional) obj;
        return (ScrimTapBehavior) scrimTapBehaviorValue.map(new PageInfoExtractor()).orElse(ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP);
    }
}
