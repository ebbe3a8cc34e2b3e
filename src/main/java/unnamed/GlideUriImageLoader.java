/*
 * Loads images for URIs through one process-wide Glide instance and delivers results to a
 * LoadCallback. onUriResult and loadUriWithOptions both reach startLoad. startLoad decides from
 * the options and an experiment flag whether hardware bitmaps are allowed, then runs the bitmap
 * request into a target on the main thread or blocks on the executor elsewhere. preloadUri does
 * the same for raw bytes but uses a future callback off the main thread. The Glide instance is
 * created lazily under a lock and shared by all loaders, and release schedules clearing its memory
 * caches.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.concurrent.GlideFutures;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.android.libraries.youtube.rendering.image.glide.GlideImageClient$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GlideUriImageLoader implements UriImageLoader {
    /**
     * Static and volatile so the double-checked creation in initGlide publishes the instance to
     * every thread; ClearMemoryRunnable also reads it.
     */
    public static volatile Glide glide;
    private static final Object glideLock = new Object();
    private final Context appContext;
    private final Executor executor;
    private final Provider provider;
    /**
     * Supplies the request listener attached to every bitmap load; it is built from three of the
     * constructor's providers.
     */
    private final Supplier optionsSupplier;

    public GlideUriImageLoader(Context context, Executor executor, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider flagsProvider) {
        // The application context is kept so Glide requests are tied to the application rather
        // than to whatever activity context was passed in.
        this.appContext = context.getApplicationContext();
        this.executor = executor;
        this.optionsSupplier = SupplierUtil.of(new GlideImageClient$$ExternalSyntheticLambda4(secondProvider, thirdProvider, firstProvider));
        // Only the flags provider is stored directly; the other three providers live inside the
        // listener supplier.
        this.provider = flagsProvider;
    }

    private final void startLoad(Uri uri, LoadCallback callback, ImageLoadOptions options) {
        FlagValues flags = ((FlagValuesProvider) this.provider).get();
        // Hardware bitmaps start disallowed and become allowed only when the options permit them
        // and flag 45459596 is present and true.
        boolean disallowHardwareConfig = true;
        if (!((ImageLoadOptionsValue) options).disallowHardwareBitmap) {
            if (flags.startOffset + 84 >= 0) {
                boolean isEnabled1 = FlagRegistry.state.enabled;
            }
            boolean isEnabled = FlagRegistry.state.enabled;
            if (flags.snapshot != null) {
                ExperimentConfig settings = flags.snapshot.getConfig().settings;

                // A snapshot without settings falls back to the default config, so the flag lookup
                // below always has a map to search.
                if (settings == null) {
                    settings = ExperimentConfig.DEFAULT_INSTANCE;
                }
                settings.getClass();
                // A missing flag, or one whose valueCase is not 1, keeps hardware bitmaps
                // disallowed.
                ExperimentFlag flag = (ExperimentFlag) settings.flags.get(45459596L);
                if (flag == null) {
                    flag = null;
                }

                // Hardware bitmaps stay allowed only when this experiment flag is set to true
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    disallowHardwareConfig = false;
                }
            }
        }

        RequestOptions options2 = new RequestOptions();
        if (disallowHardwareConfig) {
            // Forces a software bitmap config so Glide never returns a hardware bitmap for this
            // request.
            options2 = (RequestOptions) options2.disallowHardwareConfig();
        }

        // Throws NullPointerException for a null callback before any request is built.
        callback.getClass();
        RequestBuilder builder = Glide.with(this.appContext).asBitmap().listener((RequestListener) this.optionsSupplier.get())
                .apply(options2).load(uri);
        // Glide's future cannot be waited on from the main thread, so main-thread calls load into
        // a target while other threads block on the executor.
        if (Util.isOnMainThread()) {
            builder.into(new BitmapCallbackTarget(callback, uri));
        } else {
            this.executor.execute(new AsyncBitmapLoadRunnable(builder, callback, uri));
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once Glide exists, and the inner
     * check stops two racing threads from both calling Glide.get.
     */
    private static void initGlide(Context context) {
        if (glide == null) {
            Object lock = glideLock;
            synchronized (lock) {
                if (glide == null) {
                    glide = Glide.get(context);
                }
            }
        }
    }

    @Override
    public final void onUriResult(Uri uri, LoadCallback callback) {
        // This entry point builds its own options that leave hardware bitmaps permitted, subject
        // to the flag check in startLoad, and set bit 64 in the options' flags.
        initGlide(this.appContext);
        ImageLoadOptionsBuilder builder = ImageLoadOptions.newBuilder();
        MutableImageLoadOptions mutableOptions = (MutableImageLoadOptions) builder;
        mutableOptions.disallowHardwareBitmap = false;
        mutableOptions.flags |= 64;
        ImageLoadOptions options = builder.build();
        this.startLoad(uri, callback, options);
    }

    @Override
    public final void release() {
        // Without an instance there is nothing to clear; otherwise the clearing is posted through
        // ThreadUtil rather than done inline.
        if (glide != null) {
            synchronized (glideLock) {
                if (glide != null) {
                    Executor defaultExecutor = ThreadUtil.executor;
                    ThreadUtil.post(new ClearMemoryRunnable());
                }
            }
        }
    }

    @Override
    public final void loadUriWithOptions(Uri uri, LoadCallback callback, ImageLoadOptions options) {
        // Caller options reach startLoad unchanged, so disallowHardwareBitmap set to true always
        // yields a software bitmap.
        initGlide(this.appContext);
        this.startLoad(uri, callback, options);
    }

    @Override
    public final void preloadUri(Uri uri, LoadCallback callback) {
        callback.getClass();
        Context context = this.appContext;
        initGlide(context);
        // Requests the resource as a byte array rather than a decoded bitmap, without the listener
        // or the hardware-bitmap options that startLoad applies.
        RequestBuilder builder = Glide.with(context).as(byte[].class).load(uri);
        if (Util.isOnMainThread()) {
            builder.into(new ByteArrayCallbackTarget(callback, uri));
        } else {
            // Off the main thread the request becomes a ListenableFuture whose callback runs on
            // this loader's executor; the adapter routes success to the response lambda and
            // failure to UriErrorConsumer.
            ListenableFuture future = GlideFutures.submit(builder);
            Executor executor = this.executor;
            UriErrorConsumer errorConsumer = new UriErrorConsumer(callback, uri);
            ResultConsumer responseConsumer = response -> callback.onResponse(uri, (byte[]) response);
            Executor defaultExecutor = ThreadUtil.executor;
            FutureCallbackAdapter adapter = new FutureCallbackAdapter(responseConsumer, null, errorConsumer);
            ThreadStateHolder policies = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot primary = policies.first;
            ThreadStateSlot secondary = policies.second;
            long startTime = TaskWrapper.baseTime;
            // Carry the calling thread's trace span over to the callback
            TraceThreadState state = (TraceThreadState) TraceThreadLocals.threadState.get();
            TraceSpan current = state.span;
            // When the thread has no span, or only the no-op one, a span is resolved from the
            // thread state instead.
            TraceSpan span = current == null || current == NoopTrace.INSTANCE ? TraceManager.resolveSpan(state) : current;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, adapter);
            Futures.addCallback(future, tracedCallback, executor);
        }

    }
}
