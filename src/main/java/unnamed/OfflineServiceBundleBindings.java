package unnamed;

/**
 * A provider binding that carries the six providers {@link OfflineServiceBundleProvider} hands on to
 * {@link OfflineServiceBundle}. What its own get returns is shown nowhere, so it is left to subclasses.
 */
public abstract class OfflineServiceBundleBindings implements Provider2 {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;
    public final InjectProvider fourthProvider;
    public final InjectProvider fifthProvider;
    public final InjectProvider sixthProvider;

    protected OfflineServiceBundleBindings(InjectProvider firstProvider, InjectProvider secondProvider,
            InjectProvider thirdProvider, InjectProvider fourthProvider, InjectProvider fifthProvider,
            InjectProvider sixthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }
}
