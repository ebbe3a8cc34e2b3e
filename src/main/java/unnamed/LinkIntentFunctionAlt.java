/*
 * Used on the simpler intent path. Launches the client-built intent with GalFlowActivity's
 * linkLauncher and returns PENDING, so the flow is not completed yet.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;

public final class LinkIntentFunctionAlt implements MappingFunction {
    public final GalFlowActivity galFlowActivity;

    public LinkIntentFunctionAlt(GalFlowActivity galFlowActivity) {
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final Object apply(Object obj) {
        Intent intent = (Intent) obj;
        galFlowActivity.linkLauncher.launch(intent, null);
        return LinkStatus.PENDING;
    }
}
