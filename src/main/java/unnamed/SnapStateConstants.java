package unnamed;

public final class SnapStateConstants {
    /**
     * Holds the two snap states in this order.
     */
    public static final ConstantList snapStates = ConstantList.create(2,
            SnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER,
            SnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED);
}
