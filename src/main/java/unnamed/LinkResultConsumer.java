/*
 * Receives the final status of the link chain. For any status other than PENDING, it finishes
 * GalFlowActivity and completes the shared LinkFlow. PENDING means an intent was launched, so
 * completion is left to the later activity result.
 */
package unnamed;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;

public final class LinkResultConsumer implements ResultConsumer {
    public final LinkFlow linkFlow;
    public final GalFlowActivity galFlowActivity;

    public LinkResultConsumer(LinkFlow linkFlow, GalFlowActivity galFlowActivity) {
        this.linkFlow = linkFlow;
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final void accept(Object obj) {
        LinkStatus linkStatus = (LinkStatus) obj;
        if (linkStatus != LinkStatus.PENDING) {
            GalFlowActivity galFlowActivity = this.galFlowActivity;
            LinkFlow linkFlow = this.linkFlow;
            galFlowActivity.finish();
            // pendingResult is dereferenced here, so it must still be set when this status
            // arrives.
            linkFlow.pendingResult.set(linkStatus);
            linkFlow.pendingResult = null;
            linkFlow.inProgress = false;
        }
    }
}
