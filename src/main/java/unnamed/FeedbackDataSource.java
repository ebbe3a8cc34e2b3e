package unnamed;

import android.os.Bundle;

/**
 * The feedback logger's sender as NavigationBinder sees it: it gets it from the logger's provider
 * and lets it add its extras to the bundle before the bundle is sent. The same sequence in
 * SupportLinkCommandHandler, LocationFixSupportLinkClickListener and SeamlessSignInDialog casts
 * the provider's value to HandoffLifecycle, so HandoffLifecycle extends this.
 */
public interface FeedbackDataSource {
    /** Puts the sender's extras into the feedback bundle. */
    void addTo(Bundle bundle);
}
