/*
 * Executor task, posted by MediaBreakAdLayout for each component event while the break is CISA
 * skip-eligible, that decides whether the event belongs to the break ad's video and, if so, may
 * finish the break.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public final class ContentVideoMatchRunnable implements Runnable {
    public final MediaBreakAdLayout owner;
    public final NonVideoComponentEvent videoEvent;

    public ContentVideoMatchRunnable(MediaBreakAdLayout mediaBreakAdLayout, NonVideoComponentEvent nonVideoComponentEvent) {
        this.owner = mediaBreakAdLayout;
        this.videoEvent = nonVideoComponentEvent;
    }

    @Override
    public final void run() {
        MediaBreakAdLayout mediaBreakAdLayout2 = this.owner;
        PlayerAd breakAd = mediaBreakAdLayout2.breakAd;
        // For an AdVideoEnd break the wrapped player ad's q value is accepted as a second match,
        // so an event carrying either CPN counts.
        String q1 = breakAd instanceof AdVideoEnd ? ((AdVideoEnd) breakAd).playerAd.q : null;
        String cpn = this.videoEvent.cpn;
        if (TextUtils.equals(cpn, breakAd.q) || (q1 != null && TextUtils.equals(cpn, q1))) {
            mediaBreakAdLayout2.videoEnded = true;
            // videoEnded is recorded even when finishing is not yet allowed, so a later
            // attemptStart can finish the break; finishRequested makes this path and attemptStart
            // finish at most once between them.
            if (mediaBreakAdLayout2.startRequested && !mediaBreakAdLayout2.skipRequested && !mediaBreakAdLayout2.finishRequested && mediaBreakAdLayout2.state != 2) {
                mediaBreakAdLayout2.finishRequested = true;
                mediaBreakAdLayout2.finishBreak();
            }
        }
    }
}
