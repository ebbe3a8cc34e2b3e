// Stand-in for the Play services feedback API client: the client that sends a feedback report
// (options, screenshot, extras) to Play services. It is built on an application context; this
// stand-in keeps that context and sends nothing.
package unnamed;

import android.content.Context;

public class FeedbackApiClient {
    public final Context context;

    public FeedbackApiClient(Context context) {
        this.context = context;
    }
}
