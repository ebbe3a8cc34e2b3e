package unnamed;

/**
 * Built by {@link OfflineServiceBundleProvider} from six providers. No caller reads them back, so it
 * keeps none.
 */
public final class OfflineServiceBundle {
    public OfflineServiceBundle(InjectProvider firstProvider, InjectProvider secondProvider, InjectProvider thirdProvider,
            InjectProvider fourthProvider, InjectProvider fifthProvider, InjectProvider sixthProvider) {
    }
}
