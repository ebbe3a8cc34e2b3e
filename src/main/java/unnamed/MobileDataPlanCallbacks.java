package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdResponse;

/**
 * Callbacks of the mobile data plan service, one per transaction code 1 to 7 of
 * MobileDataPlanCallbacksStub.
 */
public interface MobileDataPlanCallbacks {
    void onCarrierPlanIdResult(Status status, MdpCarrierPlanIdResponse mdpCarrierPlanIdResponse, ApiMetadata apiMetadata);

    void onDataPlanStatusResult();

    void onUpsellOfferResult();

    void onPurchaseOfferResult();

    void onCancelResult();

    void onConsentInformationResult();

    void onAcknowledgeResult();
}
