package unnamed;

final class BooleanFlagAdapter extends BaseMode {
    private final boolean flag;

    /**
     * The flag is fixed at construction and never changes.
     */
    public BooleanFlagAdapter(SourceBase source, boolean value) {
        super(source);
        this.flag = value;
    }

    @Override
    protected final boolean getFlag() {
        return this.flag;
    }
}
