/*
 * Captures the host activity's root view as a bitmap and sends it to the feedback API client, with
 * the given bundle as extras. A failed capture is logged, and the feedback is still sent without a
 * screenshot.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.gms.feedback.FeedbackOptions;

public final class ScreenshotFeedbackCallback implements BundleSender {
    public final FragmentActivity hostActivity;
    public final BundleParser feedbackContext;

    public ScreenshotFeedbackCallback(FragmentActivity hostActivity, BundleParser feedbackContext) {
        this.hostActivity = hostActivity;
        this.feedbackContext = feedbackContext;
    }

    @Override
    public final void send(Bundle bundle) {
        Activity act = this.hostActivity;
        Bitmap screenshot;
        try {
            Window window = act.getWindow();
            View decorView = window.getDecorView();
            View mainContentView = decorView.getRootView();

            // RGB_565 uses two bytes per pixel and no alpha, e.g. a 1080x1920 view needs about 4.1
            // MB.
            Bitmap.Config cfg = Bitmap.Config.RGB_565;
            int w = mainContentView.getWidth();
            // A view not yet laid out has zero width or height; createBitmap then throws, which
            // the catch turns into a null screenshot.
            int h = mainContentView.getHeight();
            Bitmap captureBitmap = Bitmap.createBitmap(w, h, cfg);

            Canvas canvas = new Canvas(captureBitmap);
            mainContentView.draw(canvas);
            screenshot = captureBitmap;
        } catch (Exception ex) {
            StringConcat.logWithCauseAndChar(ViewUtils.LOGGER.atWarning(), "Get screenshot failed!", "com/google/android/apps/youtube/unplugged/widget/UiUtil",
                    "getScreenshot", '\u0154', "UiUtil.java", ex);
            screenshot = null;
        }

        BundleParser context = this.feedbackContext;
        ScrollBundle scrollBundle = new ScrollBundle(bundle);
        FeedbackOptionsBuilder optionsBuilder = new FeedbackOptionsBuilder(context.context);
        boolean uiShown = false;
        optionsBuilder.setFlag(uiShown);
        optionsBuilder.extras = scrollBundle;
        if (screenshot != null) {
            optionsBuilder.screenshot = screenshot;
        }

        FeedbackApiClient helper = context.helper;
        FeedbackOptions options = optionsBuilder.build();
        // The request pairs the options with a nanoTime stamp and a fixed request code, then runs
        // through the client's dispatcher with a fresh InitResult.
        long timeNs = System.nanoTime();
        InitRequestBuilder initBuilder = new InitRequestBuilder();
        initBuilder.payload = new InitPayload(options, timeNs);
        initBuilder.requestCode = 6005;
        InitRequest req = initBuilder.build();

        InitResult result = new InitResult();
        helper.dispatcher.execute(helper, 1, req, result);
    }
}
