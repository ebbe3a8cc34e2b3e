package unnamed;

/**
 * Holds six provider references in a fixed order, as built by {@link OfflineServiceBundleProvider}.
 * None is resolved or checked for null here.
 */
public final class OfflineServiceBundle {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;
    public final InjectProvider fourthProvider;
    public final InjectProvider fifthProvider;
    public final InjectProvider sixthProvider;

    public OfflineServiceBundle(InjectProvider firstProvider, InjectProvider secondProvider, InjectProvider thirdProvider,
            InjectProvider fourthProvider, InjectProvider fifthProvider, InjectProvider sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }
}
