/*
 * Turns the activity result from a launched link intent into a LinkStatus and ends the shared
 * LinkFlow. LinkResponse.fromResult decodes the result code and data. A linked response becomes
 * SUCCESS, a LinkingClientException with error code 4 becomes CANCELLED, and any other exception
 * is logged and leaves ERROR. The flow then finishes GalFlowActivity and completes pendingResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.google.android.libraries.accountlinking.LinkResponse;
import com.google.android.libraries.youtube.account.linking.GalFlowActivity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class LinkActivityResultCallback implements ResultCallback {
    public final GalFlowActivity galFlowActivity;

    public LinkActivityResultCallback(GalFlowActivity galFlowActivity) {
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final void onResult(Object obj) {
        GalFlowActivity galFlowActivity = this.galFlowActivity;
        ActivityResult activityResult = (ActivityResult) obj;
        LinkFlow linkFlow = galFlowActivity.linkFlow;
        // Starts as ERROR, so a response that decodes fine but is not linked still ends the flow
        // as a failure.
        LinkStatus linkStatus = LinkStatus.ERROR;
        try {
            if (LinkResponse.fromResult(activityResult.getResultCode(), activityResult.getData()).linked) {
                linkStatus = LinkStatus.SUCCESS;
            }
        } catch (LinkingClientException e) {
            if (e.errorCode == 4) {
                linkStatus = LinkStatus.CANCELLED;
            } else {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Unable to get link response.", "com/google/android/libraries/youtube/account/linking/GalFlow", "getLinkResult", '\u00f9', "GalFlow.java", e);
            }
        }
        // Ending the flow finishes the activity and completes pendingResult for whoever awaits it.
        // It then clears pendingResult and inProgress so another flow can start. pendingResult is
        // dereferenced, so it must still be set when a result arrives.
        if (linkStatus != LinkStatus.PENDING) {
            galFlowActivity.finish();
            linkFlow.pendingResult.set(linkStatus);
            linkFlow.pendingResult = null;
            linkFlow.inProgress = false;
        }
    }
}
