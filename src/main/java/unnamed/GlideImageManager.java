/*
 * Loads images into ImageViews through Glide and forwards Uri loads to an injected UriImageLoader.
 * loadImage is the shared path for load and loadWithOptions: it normalizes the options, gets a
 * RequestManager from FallbackRequestManagerProvider, builds request options and a transition from
 * the option fields, and gives Glide a RequestListenerWrapper as the target. A null RequestManager
 * makes loads and clears do nothing. The Uri methods resolve imageLoaderProvider on every call,
 * and onUriResult first sets hardware-bitmap handling from a config flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageManager$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageManager$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageManager$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class GlideImageManager implements ImageLoader, ExtendedEvents {
    static final Option THREAD_PRIORITY_OPTION = Option.memory("glide_thread_priority_override");
    private final Provider imageLoaderProvider;
    /**
     * Null unless overrideHolder holds a value; when set, its builder replaces
     * requestManager.asDrawable() for every load.
     */
    private final RequestBuilderProvider transitionOverrides;
    private final TimeSource clock;
    private final ImageLoadListenerSet requestFactory;
    /**
     * Built in the constructor around this manager; it returns null when Glide rejects a context,
     * and every use below checks for that.
     */
    private final RequestManagerProvider requestManagerProvider;
    public final Context applicationContext;
    private final Provider configProvider;
    /**
     * Public because FallbackRequestManagerProvider reads it on its failure path.
     */
    public final Provider experimentProvider;

    /**
     * loadImage picks one of these two suppliers for each request from the options' animation
     * value.
     */
    final Supplier crossFadeSupplier = MemoizedSuppliers.memoize(new GlideImageManager$$ExternalSyntheticLambda0());
    final Supplier noFadeSupplier = MemoizedSuppliers.memoize(new GlideImageManager$$ExternalSyntheticLambda1());
    public static final int NO_FLAGS = 0;

    public GlideImageManager(Context context, Provider imageLoaderProvider, Provider provider, OverrideHolder overrideHolder, TimeSource clock, ImageLoadListenerSet requestFactory, Provider configProvider) {
        // Holding the application context rather than the one passed in keeps this object from
        // retaining a short-lived context such as an Activity.
        applicationContext = context.getApplicationContext();
        this.imageLoaderProvider = imageLoaderProvider;
        MemoizedSuppliers.memoize(new GlideImageManager$$ExternalSyntheticLambda2(this));
        this.requestFactory = requestFactory;
        this.experimentProvider = provider;
        // experimentProvider is assigned first; the fallback provider reads it only when
        // Glide.with fails, not at construction.
        this.requestManagerProvider = new FallbackRequestManagerProvider(this);
        this.transitionOverrides = (RequestBuilderProvider) overrideHolder.orNull();
        this.clock = clock;
        this.configProvider = configProvider;
    }

    /**
     * Null imageView does nothing. Null or empty URLs clear the view and show the placeholder;
     * otherwise one Glide request is built and started, with hardware bitmaps always disallowed
     * for CircularImageView.
     */
    private final void loadImage(ImageView imageView, ImageUrls imageUrls, ImageLoadOptions imageLoadOptions) {
        if (imageView != null) {
            ImageLoadOptions imageLoadOptions2 = imageLoadOptions == null ? ImageLoadOptions.DEFAULT_OPTIONS : imageLoadOptions;
            // The caller's options are copied through a builder rather than changed; bit 64 of
            // setFields goes with disallowHardwareBitmap here and in onUriResult.
            if (imageView instanceof CircularImageView) {
                ImageLoadOptionsBuilderImpl builderImpl = new ImageLoadOptionsBuilderImpl(imageLoadOptions2);
                builderImpl.disallowHardwareBitmap = true;
                builderImpl.setFields = builderImpl.setFields | 64;
                imageLoadOptions2 = builderImpl.build();
            }

            // A null ImageUrls and an empty list take the same path, which loadWithOptions relies
            // on.
            if (imageUrls == null || imageUrls.urls.size() <= 0) {
                RequestManager requestManager = requestManagerProvider.getRequestManager(imageView.getContext());
                if (requestManager != null) {
                    requestManager.clear(imageView);
                }
                int placeholderResId = ((ImageLoadOptionsValue) imageLoadOptions2).placeholderResId;
                // With no positive placeholder id, the view stays as clear left it.
                if (placeholderResId > 0) {
                    imageView.setImageResource(placeholderResId);
                    return;
                } else {
                    return;
                }
            }

            DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
            ImageLoadListenerSet requestFactory = this.requestFactory;
            TimeSource clock = this.clock;
            // Throws NullPointerException if no listener set was injected, before the wrapper is
            // built.
            requestFactory.getClass();

            RequestListenerWrapper wrapper = new RequestListenerWrapper(target, imageLoadOptions2, imageUrls, requestFactory, clock);
            Context context = imageView.getContext();
            ImageLoadOptions option = imageLoadOptions2 == null ? ImageLoadOptions.DEFAULT_OPTIONS : imageLoadOptions2;

            RequestManager requestManager = requestManagerProvider.getRequestManager(context);
            // Without a RequestManager the load is dropped silently; unlike the empty-URL path, no
            // placeholder is set.
            if (requestManager == null) {
                return;
            }
            // A RequestManager is required even when the override supplies the builder.
            RequestBuilder requestBuilder = transitionOverrides != null ? transitionOverrides.asRequestBuilder() : requestManager.asDrawable();

            BaseRequestOptions requestOptions = new RequestOptions();
            // A null priority and a non-positive placeholder id each leave Glide's default for
            // that setting.
            Priority priority = ((ImageLoadOptionsValue) option).priority;
            if (priority != null) {
                requestOptions = (RequestOptions) requestOptions
                        .priority(priority);
            }
            int placeholderResId2 = ((ImageLoadOptionsValue) option).placeholderResId;
            if (placeholderResId2 > 0) {
                requestOptions = (RequestOptions) requestOptions.placeholder(placeholderResId2);
            }

            RequestBuilder apply = requestBuilder.apply(((ImageLoadOptionsValue) option).disallowHardwareBitmap ? (RequestOptions) requestOptions.disallowHardwareConfig() : requestOptions);

            // Animation values are 1-based; 0 means unset and throws NullPointerException. For
            // example, animation 2 gives animationIndex 1 and selects noFadeSupplier, while 1 or 3
            // selects crossFadeSupplier.
            int animation = ((ImageLoadOptionsValue) option).animation;
            int animationIndex = animation - 1;
            // An unset animation mode is not a valid value here.
            if (animation == 0) {
                throw new NullPointerException();
            }
            GenericTransitionOptions transitionOptions = animationIndex != 1 ? (GenericTransitionOptions) ((Supplier) crossFadeSupplier).get() : (GenericTransitionOptions) ((Supplier) noFadeSupplier).get();

            RequestBuilder requestBuilder2 = apply.transition(transitionOptions);

            // One URL is loaded as its formatted string; several are handed to Glide as the
            // ImageUrls object itself.
            if (imageUrls.urls.size() == 1) {
                requestBuilder2.load(FormatFlags.format(((ImageUrl) imageUrls.urls.get(0)).url));
            } else {
                requestBuilder2.load(imageUrls);
            }

            // Glide reports results to the wrapper, which holds the real ImageView target, the
            // options, the URLs, the listener set and the clock.
            requestBuilder2.into(wrapper);
        }
    }

    @Override
    public final ImageLoadOptions getOptions() {
        return ImageLoadOptions.DEFAULT_OPTIONS;
    }


    @Override
    public final void clear(ImageView imageView) {
        if (imageView != null) {
            RequestManager requestManager = requestManagerProvider.getRequestManager(imageView.getContext());
            if (requestManager != null) {
                requestManager.clear(imageView);
            }
        }
    }

    @Override
    public final void load(ImageView imageView, ImageUrls imageUrls) {
        loadImage(imageView, imageUrls, null);
    }

    /**
     * An empty list is turned into null, which loadImage handles exactly as it handles an empty
     * list.
     */
    @Override
    public final void loadWithOptions(ImageView imageView, ImageUrls imageUrls, ImageLoadOptions imageLoadOptions) {
        if (imageUrls != null && imageUrls.urls.size() > 0) {
            loadImage(imageView, imageUrls, imageLoadOptions);
        } else {
            loadImage(imageView, null, imageLoadOptions);
        }
    }

    /**
     * Forwards to the loader's onUriResult, not to this class's own onUriResult, so no
     * hardware-bitmap option is added here.
     */
    @Override
    public final void loadUri(Uri uri, LoadCallback loadResultListener) {
        ((UriImageLoader) imageLoaderProvider.get()).onUriResult(uri, loadResultListener);
    }

    @Override
    public final void loadUriWithOptions(Uri uri, LoadCallback loadResultListener, ImageLoadOptions imageLoadOptions) {
        ((UriImageLoader) imageLoaderProvider.get()).loadUriWithOptions(uri, loadResultListener, imageLoadOptions);
    }

    @Override
    public final void preloadUri(Uri uri, LoadCallback loadResultListener) {
        ((UriImageLoader) imageLoaderProvider.get()).preloadUri(uri, loadResultListener);
    }

    @Override
    public final void release() {
        ((UriImageLoader) imageLoaderProvider.get()).release();
    }

    /**
     * Builds fresh options whose only set field is disallowHardwareBitmap, taken from a boolean
     * experiment flag, then loads the Uri through the loader with them.
     */
    @Override
    public final void onUriResult(Uri uri, LoadCallback loadResultListener) {
        ImageLoadConfig config = ((ImageLoadConfigSupplier) configProvider).get();
        int adjustedLevel = config.level + 130;
        ImageLoadOptionsBuilder builder = ImageLoadOptions.newBuilder();
        if (adjustedLevel >= 0) {
            boolean stateEnabled = StateHolder.state.enabled;
        }
        boolean stateEnabled = StateHolder.state.enabled;
        ConfigSource snapshot = config.snapshot;
        boolean value = false;
        // With no snapshot, value stays false and hardware bitmaps are disallowed.
        if (snapshot != null) {
            ExperimentConfig flags = snapshot.getConfig().experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) flags.flags.get(45712301L);

            // Only a flag of valueType 1 is read as a Boolean; a missing flag or any other type
            // leaves value false.
            if (experimentFlag != null && experimentFlag.valueType == 1) {
                value = ((Boolean) experimentFlag.value).booleanValue();
            }
        }
        ((ImageLoadOptionsBuilderImpl) builder).disallowHardwareBitmap = !value;
        ((ImageLoadOptionsBuilderImpl) builder).setFields = ((ImageLoadOptionsBuilderImpl) builder).setFields | 64;
        // For example, a flag present with true gives disallowHardwareBitmap false; any other case
        // gives true.
        ImageLoadOptions build = builder.build();
        ((UriImageLoader) imageLoaderProvider.get()).loadUriWithOptions(uri, loadResultListener, build);
    }

}
