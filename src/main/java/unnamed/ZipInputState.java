/*
 * Holds the context, the form views and the availability checker that ZipTextWatcher,
 * ZipErrorPresenter and FocusInputRunnable share.
 */
package unnamed;

import android.content.Context;

public final class ZipInputState {

    public final Context context;

    public final TextInputViews views;

    public final HomeLocationZipCodeAvailabilityChecker clickLogger;

    public ZipInputState(Context context, TextInputViews views, HomeLocationZipCodeAvailabilityChecker clickLogger) {
        this.context = context;
        this.views = views;
        this.clickLogger = clickLogger;
    }
}
