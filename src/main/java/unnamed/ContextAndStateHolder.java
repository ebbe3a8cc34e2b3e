/*
 * Holds a Context and a OneGooglePeopleApi for image rendering.
 */
package unnamed;

import android.content.Context;

public final class ContextAndStateHolder implements ImageRenderer {
    public final Context context;
    public final OneGooglePeopleApi state;

    public ContextAndStateHolder(Context context, OneGooglePeopleApi oneGooglePeopleApi) {
        this.context = context;
        // getClass() throws NullPointerException for a null api, so that fails at construction.
        oneGooglePeopleApi.getClass();
        this.state = oneGooglePeopleApi;
    }
}
