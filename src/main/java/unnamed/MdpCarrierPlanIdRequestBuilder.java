package unnamed;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;

/**
 * Holds a new {@link MdpCarrierPlanIdRequest}, all of whose fields start null, for the caller to
 * fill in.
 */
public final class MdpCarrierPlanIdRequestBuilder {
    public final MdpCarrierPlanIdRequest request = new MdpCarrierPlanIdRequest();
}
