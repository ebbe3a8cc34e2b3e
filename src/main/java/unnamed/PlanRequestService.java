package unnamed;

import com.google.android.gms.common.api.HasApiKey;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;

public interface PlanRequestService extends HasApiKey {
    /**
     * Takes a carrier plan id request and hands back an ResultTask for it.
     */
    ResultTask requestCarrierPlanId(MdpCarrierPlanIdRequest request);
}
