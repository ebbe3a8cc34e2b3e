package unnamed;

/**
 * Holds every NetworkRequestType, built once at class load; HttpPingService searches it by typeId.
 */
public final class TrafficTagHolder {

    public static final TrafficTagList ALL_TRAFFIC_TAGS;

    static {
        NetworkRequestType[] allValues = NetworkRequestType.values();
        allValues.getClass();

        TrafficTagList tagList = new TrafficTagArray(allValues);

        ALL_TRAFFIC_TAGS = tagList;
    }
}
