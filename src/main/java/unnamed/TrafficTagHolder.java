/*
 * Holds every NetworkRequestType value in declaration order, built once at class initialization;
 * HttpPingService scans it for a matching typeId.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class TrafficTagHolder {

    public static final EnumEntries ALL_TRAFFIC_TAGS;

    static {
        NetworkRequestType[] allValues = NetworkRequestType.values();
        allValues.getClass();

        EnumEntries tagList = EnumEntriesKt.enumEntries(allValues);

        ALL_TRAFFIC_TAGS = tagList;
    }
}
