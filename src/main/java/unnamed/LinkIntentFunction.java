/*
 * Launches the link intent built on the request path through GalFlowActivity's linkLauncher. It
 * maps the intent to PENDING, the status the completion paths skip, so the flow stays open.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;

public final class LinkIntentFunction implements MappingFunction {
    public final GalFlowActivity galFlowActivity;

    public LinkIntentFunction(GalFlowActivity galFlowActivity) {
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final Object apply(Object obj) {
        Intent intent = (Intent) obj;
        galFlowActivity.linkLauncher.launch(intent, null);
        return LinkStatus.PENDING;
    }
}
