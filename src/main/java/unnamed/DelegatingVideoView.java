/*
 * Wraps one inner VideoView at a time and forwards the VideoView calls to it, so the surface
 * implementation can change while callers keep this view. The surface type is chosen at
 * construction from experiment flags by resolveViewType and can be changed later by
 * setSurfaceType. The delegate is built in onAttachedToWindow or setSurfaceType. The listener,
 * display mode, started state and blur regions are kept in fields and replayed to each new
 * delegate. setSurfaceType can keep earlier delegates as children in candidateViews and bring one
 * back to the front, and onMeasure and onLayout only size the last child.
 */
package unnamed;

import androidx.media3.common.Format;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;

// Delegates to an inner video view and supports switching surface types at runtime.
public final class DelegatingVideoView extends KeepScreenOnViewGroup implements VideoView, FrameListener
{
    /**
     * Returned by resolveViewType when neither the dual-surface flag nor the secure-surface check
     * selects a type.
     */
    public static final SurfaceType DEFAULT_SURFACE_TYPE = SurfaceType.SURFACE;

    /**
     * Holds the flag accessors and config holder read in the constructor, resolveViewType and
     * setSurfaceType, and is passed to every delegate that createDelegate builds.
     */
    public final ViewConfig settings;

    /**
     * Stored by setContent together with colorSpace; both reach a delegate in setSurfaceType and
     * in the CardboardVideoView constructor, not when setContent is called.
     */
    public boolean tonemapEnabled;

    public TransferFunction colorSpace = TransferFunction.GAMMA22;

    /**
     * Current inner view, null until the first attach or setSurfaceType and again after release;
     * most forwarding methods skip the call while it is null.
     */
    public VideoView delegate;

    /**
     * Set when setDisplayMode arrives with no delegate. The later replay in onAttachedToWindow
     * passes the requested mode.
     */
    public boolean positionPending;

    /**
     * Display mode buffered by setDisplayMode while there is no delegate; a later call overwrites
     * an earlier one.
     */
    private int pendingMode;

    /**
     * Earlier delegates kept by setSurfaceType; they stay children of this group and are searched
     * by surface type when cardboard, or the GL surface view with the reuse flag on, is requested.
     */
    public final List<VideoView> candidateViews = new ArrayList<>();

    /**
     * Set when setSurfaceListener runs with no delegate; onAttachedToWindow then gives the
     * listener to the new delegate and replays the pending display mode.
     */
    private boolean callbacksPending;

    /**
     * Read only by isSurfaceReady, and only in legacy mode.
     */
    private boolean attached;

    /**
     * Set by resetHdrHeadroom and cleared by release, so a delegate created in between gets
     * resetHdrHeadroom replayed.
     */
    private boolean started;

    /**
     * Last blur regions accepted by setBlurRegions; replayed to each new delegate when not empty.
     */
    private List<BlurRegion> pendingOverlays = ImmutableList.of();

    /**
     * Used to defer the old view's removal on API 28 and passed to the surface and texture
     * delegates.
     */
    public final Executor mainExecutor;

    /**
     * Fixed at construction from legacyFlag; when true, re-attaching keeps the current delegate
     * and reports a label to the listener instead of rebuilding it.
     */
    private final boolean legacyMode;

    /**
     * Kept across delegate swaps so each new or reused delegate receives it.
     */
    private SurfaceListener listener;

    /**
     * Type the next delegate is built from in onAttachedToWindow; replaced by setSurfaceType.
     */
    private SurfaceType viewType;

    /**
     * Supplies the component passed to CardboardVideoView.
     */
    private final RendererWrapper dependencies;

    public DelegatingVideoView(
            final Context context,
            final RendererWrapper dependencies,
            final ViewConfig settings,
            final Executor mainExecutor) {
        super(context);
        this.dependencies = dependencies;
        this.settings = settings;
        this.mainExecutor = mainExecutor;
        // resolveViewType may block in loadConfig until a flag config stream yields a value, so
        // construction can wait on it.
        viewType = resolveViewType(settings);
        FlagAccessor primaryFlags = settings.primaryFlags;
        if (primaryFlags.index + 28 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        boolean flagsEnabled = Flags.state.enabled;
        StaticConfigSource staticConfig = primaryFlags.staticConfig;
        // legacy stays false if there is no static config, the flag is absent, or its valueCase is
        // not 1; only a valueCase of 1 is read, as a Boolean.
        boolean legacy = false;
        if (staticConfig != null) {
            ExperimentConfig values = staticConfig.getConfig().flagValues;
            if (values == null) {
                values = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag legacyFlag = (ExperimentFlag) values.flags.get(45377773L);
            if (legacyFlag != null && legacyFlag.valueCase == 1) {
                legacy = (Boolean) legacyFlag.value;
            }
        }
        legacyMode = legacy;
    }

    @Override public final void onFrame(
            boolean keyFrame, byte[] buffer, long offset, long timestamp)
    {
        // Frames are dropped while no delegate exists.
        VideoView d = delegate;
        if (d != null) {
            d.onFrame(keyFrame, buffer, offset, timestamp);
        }
    }

    // Creates the effective delegate video view.
    VideoView createDelegate(SurfaceType viewType)
    {
        // Dispatch is by ordinal, so it depends on the declaration order of SurfaceType. Ordinals
        // 0 and 3 both give SurfaceVideoView, and an ordinal not listed, such as 1, 2 or 6,
        // reaches the exception.
        switch (viewType.ordinal())
        {
            case 0:
            case 3:
                return new SurfaceVideoView(getContext(), settings, mainExecutor);
            case 4:
                return new TextureSurfaceView(getContext(), settings, mainExecutor);
            case 5:
                return new CardboardVideoView(
                        getContext(), dependencies.component, tonemapEnabled, settings);
            case 7:
                return new SurfaceViewContainer(getContext(), settings);
            case 8:
                return new GlSurfaceVideoView(getContext(), settings);
            case 9:
                return new DualSurfaceView(getContext(), settings);
        }
        throw new UnsupportedOperationException("Requested view is not supported.");
    }

    @Override protected final void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        attached = true;
        SurfaceType newType = viewType;
        VideoView d = delegate;
        if (d != null) {
            // In legacy mode an existing delegate is kept as is and only the label is reported;
            // the listener and display-mode replay below do not run.
            if (legacyMode) {
                // Only report change in legacy mode.
                SurfaceListener cb = listener;
                if (cb != null) {
                    cb.onLabelChanged("a;t." + newType);
                }
                return;
            }
            View v = d.getContainerView();
            // On API 28 the old view is hidden at once and removed later through mainExecutor; on
            // other versions it is removed now. Either way its listener is cleared and it is
            // released before the replacement is created.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                v.setVisibility(GONE);
                mainExecutor.execute(() -> removeView(v));
            } else {
                removeView(v);
            }
            d.setSurfaceListener(null);
            d.release();
        }
        // Uses viewType, which setSurfaceType may have changed since the last attach.
        d = createDelegate(newType);
        delegate = d;
        if (started) {
            d.resetHdrHeadroom();
        }
        if (!pendingOverlays.isEmpty()) {
            d.setBlurRegions(pendingOverlays);
        }
        // A dual-surface delegate gets the listener before addView. Other types get it after
        // addView.
        if (newType == SurfaceType.DUAL_SURFACE) {
            SurfaceListener cb = this.listener;
            if (cb != null) {
                d.setSurfaceListener(cb);
            }
        }
        addView((View) d);
        // The !callbacksPending test avoids a second call, because the pending branch below sets
        // the listener; the dual-surface type is excluded because it already got the listener
        // before addView.
        if (!callbacksPending && newType != SurfaceType.DUAL_SURFACE && listener != null) {
            d.setSurfaceListener(listener);
        }

        // The buffered display mode is replayed only inside this branch, so it is applied here
        // when setSurfaceListener also arrived while there was no delegate.
        if (callbacksPending) {
            callbacksPending = false;
            if (viewType != SurfaceType.DUAL_SURFACE) {
                d.setSurfaceListener(listener);
            }
            if (!positionPending) return;
            d = delegate;
            if (d != null) {
                positionPending = false;
                d.setDisplayMode(pendingMode);
            }
            else {
                positionPending = true;
            }
        }
    }

    @Override protected final void onDetachedFromWindow()
    {
        // Clears attached, which makes isSurfaceReady report false in legacy mode; the delegate
        // itself is kept.
        attached = false;
        if (legacyMode) {
            // Only report change in legacy mode.
            SurfaceListener cb = this.listener;
            if (cb != null) {
                cb.onLabelChanged("d;t." + viewType);
            }
        }
        super.onDetachedFromWindow();
    }

    // Resolves the view type from the dual-surface and secure-surface flags.
    private static SurfaceType resolveViewType(final ViewConfig settings)
    {
        // The dual-surface flag is checked first and wins. For example, with both flags true and
        // security.secure true the result is still DUAL_SURFACE.
        FlagAccessor primaryFlags = settings.primaryFlags;
        if (primaryFlags.index + 325 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        FlagState state = Flags.state;
        boolean flagsEnabled = state.enabled;
        ConfigSource primarySource = primaryFlags.configSource;
        if (primarySource != null) {
            ExperimentConfig values = loadConfig(primarySource).flagValues;
            if (values == null) {
                values = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag dualSurfaceFlag = (ExperimentFlag) values.flags.get(45753350L);
            if (dualSurfaceFlag != null && dualSurfaceFlag.valueCase == 1 && (Boolean) dualSurfaceFlag.value) {
                return SurfaceType.DUAL_SURFACE;
            }
        }
        FlagAccessor secondaryFlags = settings.secondaryFlags;
        if (secondaryFlags.index + 59 >= 0) {
            boolean secondaryEnabled = state.enabled;
        }
        boolean secondaryEnabled = state.enabled;
        ConfigSource secondarySource = secondaryFlags.configSource;
        if (secondarySource != null) {
            ExperimentConfig values = loadConfig(secondarySource).flagValues;
            if (values == null) {
                values = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // SECURE_SURFACE needs both this flag and a secure security config; a null mediaConfig
            // or security falls back to its DEFAULT_INSTANCE.
            ExperimentFlag secureFlag = (ExperimentFlag) values.flags.get(45874558L);
            if (secureFlag != null && secureFlag.valueCase == 1 && (Boolean) secureFlag.value) {
                ClientConfig config = loadConfig(settings.configHolder);
                MediaConfig mediaConfig = config.mediaConfig;
                SecurityConfig security = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).security;
                if ((security == null ? SecurityConfig.DEFAULT_INSTANCE : security).secure) {
                    return SurfaceType.SECURE_SURFACE;
                }
            }
        }
        return DEFAULT_SURFACE_TYPE;
    }

    // Returns the cached config, or blocks until the config stream delivers its first value.
    private static ClientConfig loadConfig(ConfigSource source)
    {
        // A cached config is returned without subscribing.
        if (source.cachedConfig != null) {
            return source.cachedConfig;
        }
        ConfigStream stream = source.configStream;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingSubscriber subscriber = new FirstValueSubscriber();
        // A NullPointerException from subscribe is rethrown as is. Any other Throwable goes
        // through Exceptions.throwIfFatal and ErrorReporter6.onError and is then rethrown as the
        // cause of a new NullPointerException.
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            stream.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // A null value from the subscriber yields ClientConfig.DEFAULT_INSTANCE.
        Object value = subscriber.awaitValue();
        return (ClientConfig) (value != null ? value : defaultConfig);
    }

    @Override public final void resetHdrHeadroom() {
        // Remembered so delegates created later also get the call.
        started = true;
        VideoView d = delegate;
        if (d != null) {
            d.resetHdrHeadroom();
        }
    }

    @Override protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // Only the last child is laid out, filling this view. After setSurfaceType that child is
        // the newly added or front-brought delegate, and older kept children keep their previous
        // bounds.
        int i = getChildCount() - 1;
        if (i >= 0) {
            View child = getChildAt(i);
            int width = right - left;
            int height = bottom - top;
            child.layout(0, 0, width, height);
        }
    }

    @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // This view takes the size of the last child, or 0 by 0 with no children; earlier children
        // are not measured.
        int i = getChildCount() - 1;
        if (i >= 0) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override public final void setDisplayMode(int mode)
    {
        // Without a delegate the mode is buffered for onAttachedToWindow.
        VideoView d = delegate;
        if (d != null) {
            positionPending = false;
            d.setDisplayMode(mode);
        }
        else {
            pendingMode = mode;
            positionPending = true;
        }
    }

    @Override public final void setFixedSize2(int width, int height)
    {
        // Dropped, not buffered, when there is no delegate.
        VideoView d = delegate;
        if (d != null) {
            d.setFixedSize2(width, height);
        }
    }

    @Override public final void setSurfaceListener(final SurfaceListener callback)
    {
        // Stored even without a delegate so later swaps and the attach replay can use it.
        this.listener = callback;
        VideoView d = delegate;
        if (d != null) {
            callbacksPending = false;
            d.setSurfaceListener(callback);
        }
        else {
            callbacksPending = true;
        }
    }

    @Override public final void setSurfaceType(SurfaceType surfaceType)
    {
        VideoView oldView = delegate;
        // UNKNOWN becomes SECURE_SURFACE when the flags and config would choose it; this calls
        // resolveViewType, which may block in loadConfig.
        if (surfaceType == SurfaceType.UNKNOWN &&
                resolveViewType(settings) == SurfaceType.SECURE_SURFACE) {
            surfaceType = SurfaceType.SECURE_SURFACE;
        }
        // For the same type with a live delegate, only tonemapping and color space are pushed and
        // no view is swapped.
        if (surfaceType == this.viewType && oldView != null) {
            oldView.setContent(tonemapEnabled, colorSpace);
            return;
        }
        SurfaceListener cb = this.listener;
        // With VideoFlags enabled, a missing listener throws here before any state changes.
        if (VideoFlags.enabled) {
            Objects.requireNonNull(cb);
        }
        this.viewType = surfaceType;
        LogCategory category = LogCategory.ABR;

        VideoView candidateView = null;

        // Earlier views are reused for cardboard, or for the GL surface view when the reuse flag is on.
        boolean reuseView = surfaceType == SurfaceType.GL_CARDBOARD;
        // For any type other than cardboard, the reuse flag is read, and reuse applies only when
        // it is on and the GL surface view is requested.
        if (!reuseView) {
            FlagAccessor tertiaryFlags = settings.tertiaryFlags;
            if (tertiaryFlags.index + 213 >= 0) {
                boolean flagsEnabled = Flags.state.enabled;
            }
            boolean flagsEnabled = Flags.state.enabled;
            ConfigSource source = tertiaryFlags.configSource;
            if (source != null) {
                ExperimentConfig values = loadConfig(source).flagValues;
                if (values == null) {
                    values = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag reuseFlag = (ExperimentFlag) values.flags.get(45647783L);
                reuseView = reuseFlag != null && reuseFlag.valueCase == 1 && (Boolean) reuseFlag.value
                        && surfaceType == SurfaceType.VIDEO_DECODER_GL_SURFACE_VIEW;
            }
        }
        if (reuseView) {
            // A match is reused only when an old delegate exists. With no old view, candidateView
            // stays null, so a new delegate is created below and replaces the delegate assigned
            // here.
            for (VideoView v : candidateViews) {
                if (v.getSurfaceType() == surfaceType) {
                    this.delegate = v;
                    if (oldView != null) {
                        candidateView = v;
                        // bringChildToFront moves the reused view to the last child index, which
                        // is the child that onMeasure and onLayout size.
                        bringChildToFront(v.getContainerView());
                        SurfaceListener current = this.listener;
                        if (current != null) {
                            current.onDetached();
                        }
                    }
                    break;
                }
            }
        }
        if (candidateView == null) {
            // addView appends the new view as the last child, so it becomes the one measured and
            // laid out.
            candidateView = createDelegate(surfaceType);
            this.delegate = candidateView;
            addView((View) candidateView);
        }

        // Listener, content settings, the started state and blur regions are applied in this order
        // to both new and reused views.
        candidateView.setSurfaceListener(listener);
        candidateView.setContent(tonemapEnabled, colorSpace);
        if (started) {
            candidateView.resetHdrHeadroom();
        }
        if (!pendingOverlays.isEmpty()) {
            candidateView.setBlurRegions(pendingOverlays);
        }
        // The old delegate loses its listener but is neither removed from this group nor released;
        // it is kept in candidateViews.
        if (oldView != null) {
            oldView.setSurfaceListener(null);
            FlagAccessor tertiaryFlags = settings.tertiaryFlags;
            int offset = tertiaryFlags.index + 213;
            if (offset >= 0) {
                boolean flagsEnabled = Flags.state.enabled;
            }
            FlagState state = Flags.state;
            boolean flagsEnabled = state.enabled;
            ConfigSource source = tertiaryFlags.configSource;
            if (source != null) {
                ExperimentConfig values = loadConfig(source).flagValues;
                if (values == null) {
                    values = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag reuseFlag = (ExperimentFlag) values.flags.get(45647783L);
                if (reuseFlag != null && reuseFlag.valueCase == 1 && (Boolean) reuseFlag.value) {
                    if (offset >= 0) {
                        boolean recheckEnabled = state.enabled;
                    }
                    boolean recheckEnabled = state.enabled;
                    ExperimentConfig recheckValues = loadConfig(source).flagValues;
                    if (recheckValues == null) {
                        recheckValues = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag recheckFlag = (ExperimentFlag) recheckValues.flags.get(45647783L);
                    // While reuse is on, each old view is kept only once.
                    if (recheckFlag == null || recheckFlag.valueCase != 1 || !(Boolean) recheckFlag.value
                            || candidateViews.contains(oldView)) {
                        return;
                    }
                }
            }
            // With the reuse flag off or no tertiary config, the old view is appended without
            // checking for a duplicate.
            candidateViews.add(oldView);
        }
    }

    @Override public final ViewGroup getContainerView()
    {
        return this;
    }

    @Override public final void setContent(
            boolean enableTonemapping, TransferFunction color)
    {
        // Only stored; the current delegate sees the values at the next setSurfaceType call.
        this.tonemapEnabled = enableTonemapping;
        this.colorSpace = color;
    }

    @Override public final boolean isSurfaceReady()
    {
        // In legacy mode the surface counts as ready only while attached to a window.
        return (!legacyMode || attached) && delegate != null && delegate.isSurfaceReady();
    }

    @Override public final void release()
    {
        // After release, forwarded calls are dropped until a new delegate is created, and that
        // delegate does not get resetHdrHeadroom replayed. Views in candidateViews are not
        // released here.
        VideoView d = this.delegate;
        this.delegate = null;
        this.started = false;
        if (d != null) {
            d.release();
        }
    }

    @Override public final void stop()
    {
        VideoView d = this.delegate;
        if (d != null) {
            d.stop();
        }
    }

    @Override public final int getVideoHeight()
    {
        VideoView d = delegate;
        // Needs a delegate. A reported height of 0 falls back to this view's measured height; for
        // example, 0 from the delegate with a measured height of 1080 gives 1080.
        if (VideoFlags.enabled) {
            Objects.requireNonNull(d);
        }
        int h = d.getVideoHeight();
        return h == 0 ? getMeasuredHeight() : h;
    }

    @Override public final int getVideoWidth()
    {
        VideoView d = delegate;
        // Same fallback as getVideoHeight, using the measured width.
        if (VideoFlags.enabled) {
            Objects.requireNonNull(d);
        }
        int w = d.getVideoWidth();
        return w == 0 ? getMeasuredWidth() : w;
    }

    @Override public final SurfaceType getSurfaceType()
    {
        VideoView d = delegate;
        // UNKNOWN without a delegate, the value that setSurfaceType checks before deciding on
        // SECURE_SURFACE.
        return d != null ? d.getSurfaceType() : SurfaceType.UNKNOWN;
    }

    @Override public final SurfaceRenderer getSurfaceRenderer()
    {
        VideoView d = delegate;
        return d != null ? d.getSurfaceRenderer() : null;
    }

    @Override public final Surface getSurface2()
    {
        VideoView d = delegate;
        return d != null ? d.getSurface2() : null;
    }

    @Override public final SurfaceHolder getSurfaceHolder()
    {
        VideoView d = delegate;
        return d != null ? d.getSurfaceHolder() : null;
    }

    @Override public final void prepare()
    {
        VideoView d = delegate;
        if (d != null) {
            d.prepare();
        }
        // Cleared even without a delegate, so a mode buffered by setDisplayMode is dropped and not
        // replayed on attach.
        positionPending = false;
    }

    @Override public final void setTracks(final TrackSelection tracks)
    {
        VideoView d = delegate;
        if (d != null) {
            d.setTracks(tracks);
        }
    }

    @Override
    @Deprecated
    public final boolean isCardboardMode()
    {
        VideoView d = delegate;
        return d != null && d.isCardboardMode();
    }

    @Override public final void setBlurRegions(List<BlurRegion> classifications)
    {
        // Below SDK 37 the regions are neither stored nor forwarded.
        if (Build.VERSION.SDK_INT >= 37) {
            // The stored list is what later delegates receive in onAttachedToWindow and
            // setSurfaceType.
            pendingOverlays = ImmutableCopy.copyOf(classifications);
            VideoView d = delegate;
            if (d != null) {
                d.setBlurRegions(pendingOverlays);
            }
        }
    }

    @Override public final boolean supportsFeature(final int featureId)
    {
        VideoView d = delegate;
        return d != null && d.supportsFeature(featureId);
    }

    /**
     * Format changes are not forwarded to the delegate.
     */
    @Override public final void onOutputFormatChanged(long position, long bitrate, Format format, final MediaFormat nativeFormat) {}

    @Override public final String toString()
    {
        // Identity hash followed by the current bounds in the parent.
        return hashCode() + "(" + getLeft() + "," + getTop() + "," + getRight() + "," + getBottom() + ")";
    }
}
