package unnamed;

/**
 * The handoff feature an AutoconnectEnablement is for. Its proto numbers appear nowhere in the
 * tree, so its constants are numbered from 0 in the order the tree names them (HandoffSession,
 * HandoffController and SignInStateController's FeatureTypes).
 */
public enum AutoconnectFeatureType {
    HANDOFF_FEATURE_TYPE_UNKNOWN(0),
    HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT(1),
    HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT(2),
    HANDOFF_FEATURE_TYPE_LR_COMMENTS(3);

    public final int number;

    AutoconnectFeatureType(int number) {
        this.number = number;
    }
}
