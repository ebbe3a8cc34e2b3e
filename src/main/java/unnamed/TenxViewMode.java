package unnamed;

public enum TenxViewMode {
    DEFAULT(0),
    ICON_ONLY(1);

    /**
     * TenxModePredicate compares these codes, so they must stay distinct.
     */
    public final int code;

    TenxViewMode(int code) {
        this.code = code;
    }
}
