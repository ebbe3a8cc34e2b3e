package unnamed;

/**
 * Experiment flag values read once by {@link FlagsSnapshotProvider}, each field named after the
 * flag id it was read from. The sixth value is the long flag 45639983 narrowed to int.
 */
public final class FlagsSnapshot implements FlagSource {
    public final boolean flag45478099;
    public final boolean flag45491721;
    public final boolean flag45614797;
    public final boolean flag45629355;
    public final boolean flag45640279;
    public final int flag45639983;
    public final boolean flag45714755;
    public final boolean flag45714757;
    public final boolean flag45790478;
    public final boolean flag45798990;
    public final boolean flag45807601;

    public FlagsSnapshot(boolean flag45478099, boolean flag45491721, boolean flag45614797,
            boolean flag45629355, boolean flag45640279, int flag45639983, boolean flag45714755,
            boolean flag45714757, boolean flag45790478, boolean flag45798990,
            boolean flag45807601) {
        this.flag45478099 = flag45478099;
        this.flag45491721 = flag45491721;
        this.flag45614797 = flag45614797;
        this.flag45629355 = flag45629355;
        this.flag45640279 = flag45640279;
        this.flag45639983 = flag45639983;
        this.flag45714755 = flag45714755;
        this.flag45714757 = flag45714757;
        this.flag45790478 = flag45790478;
        this.flag45798990 = flag45798990;
        this.flag45807601 = flag45807601;
    }
}
