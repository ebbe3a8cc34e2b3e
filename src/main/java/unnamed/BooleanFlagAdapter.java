/*
 * Mode built on a RangeMatcher whose fallback() always answers with the boolean fixed at
 * construction.
 */
package unnamed;

final class BooleanFlagAdapter extends BaseMode {
    private final boolean flag;

    public BooleanFlagAdapter(RangeMatcher source, boolean value) {
        super(source);
        this.flag = value;
    }

    @Override
    protected final boolean fallback() {
        return this.flag;
    }
}
