/*
 * Shows either a Lottie animation or a static image from one ImageOrAnimationConfig.
 * bindAnimationOrImage prefers the animation when its view and config are present and falls back
 * to the image, setVisibilities shows the matching view and hides the other, and playAnimation
 * resets and starts a composition. The config must be an ImageOrAnimationConfig, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import j$.util.Objects;

public final class LottieOrImageBinder {
    public static final batd logger = batd.create();
    public final ThemeStyler experimentFlags;

    public LottieOrImageBinder(ThemeStyler experimentFlags) {
        this.experimentFlags = experimentFlags;
    }

    public static void bindAnimationOrImage(LottieAnimationView view, ImageView imageView, ImageOrAnimationSource config) {
        // Equal views here mean both are null, or one object was passed twice; either case throws.
        if (Objects.equals(view, imageView)) {
            throw new IllegalArgumentException("At least one view must be specified!");
        }
        if (view != null && !isAnimationConfigEmpty(config)) {
            ImageOrAnimationConfig confObj = cast(config);
            // A non-empty animationUri wins; otherwise animationId is read as a string resource
            // that holds the animation name.
            playAnimation(view, TextUtils.isEmpty(confObj.animationUri) ? view.getContext().getString(confObj.animationId) : confObj.animationUri, confObj.animationLoop);
        } else if (imageView != null && !isImageConfigEmpty(config)) {
            ImageOrAnimationConfig confObj2 = cast(config);
            // A non-empty imageUrl is loaded by Glide; otherwise imageId is set as a drawable
            // resource.
            if (TextUtils.isEmpty(confObj2.imageUrl)) {
                imageView.setImageResource(confObj2.imageId);
            } else {
                Glide.with(imageView.getContext()).load(confObj2.imageUrl).into(imageView);
            }
        }
    }

    public static void setVisibilities(LottieAnimationView view, ImageView imageView, ImageOrAnimationSource config) {
        boolean hasAnimationConfig = isAnimationConfigEmpty(config);
        // 0 is VISIBLE and 8 is GONE: the animation view shows whenever the config has an
        // animation URI or id.
        view.setVisibility(!hasAnimationConfig ? 0 : 8);
        boolean hasImageConfig = false;
        // The image view shows only when there is no animation and the config has an image URL or
        // id; with both set, only the animation view shows.
        if (hasAnimationConfig && !isImageConfigEmpty(config)) {
            hasImageConfig = true;
        }
        imageView.setVisibility(hasImageConfig ? 0 : 8);
    }

    public static void playAnimation(LottieAnimationView view, String animationUrl, boolean repeat) {
        // Any running animation is cancelled before a new composition is set.
        view.cancelAnimation();
        // A valid URL is fetched with setAnimationFromUrl; any other string is loaded as an asset.
        if(URLUtil.isValidUrl(animationUrl)) {
            view.setAnimationFromUrl(animationUrl);
        }
        else {
            view.setAnimation(animationUrl);
        }

        view.setProgress(0f);
        // 2 is the hardware layer type.
        view.setLayerType(2, null);
        // repeat true gives -1, an endless loop; false gives 0, a single play.
        int repeatCount = ((!repeat) ? 0 : 1) != 0 ? -1 : 0;
        view.setRepeatCount(repeatCount);
        view.getClass();
        view.postDelayed(new PlayAnimationRunnable(view), 100);
        view.setFailureListener(new LottieParseErrorListener(animationUrl));
    }

    private static boolean isAnimationConfigEmpty(ImageOrAnimationSource config) {
        ImageOrAnimationConfig confObj  = cast(config);
        return TextUtils.isEmpty(confObj.animationUri) && confObj.animationId == 0;
    }

    private static boolean isImageConfigEmpty(ImageOrAnimationSource config) {
        ImageOrAnimationConfig confObj = cast(config);
        return TextUtils.isEmpty(confObj.imageUrl) && confObj.imageId == 0;
    }

    private static ImageOrAnimationConfig cast(ImageOrAnimationSource config) {
        return (ImageOrAnimationConfig) config;
    }

}
