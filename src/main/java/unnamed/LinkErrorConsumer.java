/*
 * Sends a failure from the asynchronous link chain to LinkFlow.onLinkError, which logs it and ends
 * the flow as ERROR for the stored GalFlowActivity.
 */
package unnamed;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;

public final class LinkErrorConsumer implements ErrorAwareConsumer {
    public final LinkFlow linkFlow;
    public final GalFlowActivity galFlowActivity;

    public LinkErrorConsumer(LinkFlow linkFlow, GalFlowActivity galFlowActivity) {
        this.linkFlow = linkFlow;
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final void accept(Object obj) {
        GalFlowActivity galFlowActivity = this.galFlowActivity;
        // The untyped overload casts first, so a non-Throwable argument fails with
        // ClassCastException before the flow is touched.
        Throwable th = (Throwable) obj;
        linkFlow.onLinkError(galFlowActivity, th);
    }

    @Override
    public final void accept(Throwable th) {
        linkFlow.onLinkError(galFlowActivity, th);
    }
}
