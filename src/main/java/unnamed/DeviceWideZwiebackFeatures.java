/*
 * Holds four feature descriptors for named service APIs, all built with the same numeric
 * arguments.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class DeviceWideZwiebackFeatures {
    public static final Feature GET_LAST_RESET_TIME_FEATURE = new Feature("get_last_reset_time_api", -1, 1L, true);
    public final static Feature GET_DWID_FEATURE = new Feature("get_dwid_api", -1, 1L, true);
    public final static Feature SET_DWID_FEATURE = new Feature("set_dwid_api", -1, 1L, true);
    public final static Feature GET_CONDUIT_PROXY_DWID_FEATURE = new Feature("get_conduit_proxy_dwid_api", -1, 1L, true);
    /**
     * Lists the four descriptors in declaration order; a new descriptor shows up in this array
     * only if it is added here by hand.
     */
    public final static Feature[] ALL_FEATURES = new Feature[]{GET_LAST_RESET_TIME_FEATURE, GET_DWID_FEATURE, SET_DWID_FEATURE, GET_CONDUIT_PROXY_DWID_FEATURE};

}
