package unnamed;

/**
 * Profile record that ProfileFillFunction fills: day, week and month counts, a category code and
 * the presence bits of the fields set.
 */
public class ProfileProtoBuilder {
    public short presence;
    public int todayCount;
    public int weekCount;
    public int monthCount;
    public int todayOtherCount;
    public int weekOtherCount;
    public int monthOtherCount;
    public int category;
}
