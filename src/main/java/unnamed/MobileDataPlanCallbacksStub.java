/*
 * Receives binder callbacks from the mobile data plan service and turns each incoming transaction
 * into a call on the abstract callback methods. dispatchTransaction decodes the arguments for
 * transaction codes 1 through 7 in the fixed order the sender writes them. Each nullable
 * parcelable arrives as an int presence flag followed by its body. This is the same convention the
 * service proxy uses when it writes a 1 before each request object.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdResponse;
import com.google.android.gms.mobiledataplan.MdpDataPlanStatusResponse;
import com.google.android.gms.mobiledataplan.MdpPurchaseOfferResponse;
import com.google.android.gms.mobiledataplan.MdpUpsellOfferResponse;
import com.google.android.gms.mobiledataplan.consent.GetConsentInformationResponse;

/**
 * Left abstract so that a subclass supplies the result handlers that dispatchTransaction invokes.
 */
public abstract class MobileDataPlanCallbacksStub extends BaseStub implements MobileDataPlanCallbacks {

    public MobileDataPlanCallbacksStub() {
        // Passes the callback interface descriptor to the base stub for this binder.
        super("com.google.android.gms.mobiledataplan.internal.IMobileDataPlanCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Returns true for codes 1 to 7 and false for any other code, so an unrecognized
        // transaction is reported as not handled.
        switch (i) {
            case 1: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                // A leading int of 0 means the value was sent as null; any other value means its
                // fields follow, and the matching CREATOR reads them. The three reads consume the
                // parcel sequentially, so their order must match the sender's. For example, a
                // sender writing 1, a Status, 0, 1 and an ApiMetadata yields a Status, a null
                // response and an ApiMetadata.
                Status status = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                MdpCarrierPlanIdResponse mdpCarrierPlanIdResponse = (MdpCarrierPlanIdResponse) (parcel.readInt() == 0 ? null : MdpCarrierPlanIdResponse.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                // Runs only after every argument of this code has been read, so the parcel
                // position it checks lies just past the ApiMetadata.
                ParcelHelper.checkNoDataRemaining(parcel);
                onCarrierPlanIdResult(status, mdpCarrierPlanIdResponse, apiMetadata);
                break;
            }
            // Codes 2, 3, 4 and 6 follow the same three-value layout as code 1: a Status, then a
            // code-specific response, then an ApiMetadata, each behind its own presence flag.
            case 2: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status2 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                MdpDataPlanStatusResponse mdpDataPlanStatusResponse = (MdpDataPlanStatusResponse) (parcel.readInt() == 0 ? null : MdpDataPlanStatusResponse.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata2 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onDataPlanStatusResult();
                break;
            }
            case 3: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status3 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                MdpUpsellOfferResponse mdpUpsellOfferResponse = (MdpUpsellOfferResponse) (parcel.readInt() == 0 ? null : MdpUpsellOfferResponse.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata3 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onUpsellOfferResult();
                break;
            }
            case 4: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status4 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                MdpPurchaseOfferResponse mdpPurchaseOfferResponse = (MdpPurchaseOfferResponse) (parcel.readInt() == 0 ? null : MdpPurchaseOfferResponse.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata4 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onPurchaseOfferResult();
                break;
            }
            // Code 5 carries no response object, only a Status and an ApiMetadata, so it reads two
            // flagged values instead of three.
            case 5: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status5 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata5 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onCancelResult();
                break;
            }
            case 6: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status6 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                GetConsentInformationResponse getConsentInformationResponse = (GetConsentInformationResponse) (parcel.readInt() == 0 ? null : GetConsentInformationResponse.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata6 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onConsentInformationResult();
                break;
            }
            // Like code 5, code 7 sends just a Status and an ApiMetadata, and both must be
            // consumed before the remaining-data check.
            case 7: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Status status7 = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
                ApiMetadata apiMetadata7 = (ApiMetadata) (parcel.readInt() == 0 ? null : ApiMetadata.CREATOR.createFromParcel(parcel));
                ParcelHelper.checkNoDataRemaining(parcel);
                onAcknowledgeResult();
                break;
            }
            // Any code outside 1 to 7 reads nothing from the parcel and leaves the reply
            // untouched.
            default:
                return false;
        }
        return true;
    }
}
