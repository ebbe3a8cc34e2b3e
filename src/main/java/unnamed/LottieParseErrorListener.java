/*
 * Lottie listener that logs an error with the animation URL when a failure result is not
 * ignorable.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public final class LottieParseErrorListener implements LottieListener {
    public final String animationUrl;

    public LottieParseErrorListener(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to Throwable, so any non-Throwable value fails here; ignorable errors
        // are dropped without logging.
        if (!ParseErrorChecker.isIgnorable((Throwable) obj)) {
            String animationUrl = this.animationUrl;
            ((basz) ((basz) LottieOrImageBinder.logger.atError()).withLogSite("com/google/android/apps/youtube/unplugged/widget/ImageOrAnimationConfigUtil", "setAnimation", 90, "ImageOrAnimationConfigUtil.java")).log("Couldn't parse lottie animation for uri: %s", animationUrl);
        }
    }
}
