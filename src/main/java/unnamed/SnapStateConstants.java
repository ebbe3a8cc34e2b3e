/*
 * Immutable set of the two engagement panel snap states: below the player and full bleed.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class SnapStateConstants {
    public static final ImmutableSet snapStates = ImmutableSet.of(
            SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
            SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED);
}
