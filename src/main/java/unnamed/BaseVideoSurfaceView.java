/*
 * Abstract ViewGroup base for video views that sizes itself to keep the video frame's aspect
 * ratio. setFixedSize2 records the frame size and requests layout, and onMeasure then fits that
 * shape inside the parent's measure specs. The result goes into videoWidth and videoHeight, which
 * subclasses read in onLayout to centre their children. The constructor reads an experiment flag
 * from the client config once, loading the config synchronously if none is cached, and the flag
 * picks one of two fitting branches in onMeasure. prepare and setDisplayMode pass releaseTask and
 * attachTask, which call the subclass hooks onSurfaceLost and onSurfaceReady, to runOrPostDelayed
 * in opposite orders.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.media3.common.Format;

public abstract class BaseVideoSurfaceView extends KeepScreenOnViewGroup implements VideoView {
    /**
     * Stays 0 until setFixedSize2 receives a positive width and height, and onMeasure skips its
     * ratio branch while it is 0.
     */
    private float aspectRatio = 0.0f;
    /**
     * Listener that subclasses notify from their surface callbacks; while it is null, no
     * notification is sent.
     */
    public SurfaceListener callback = null;
    private int frameHeight;
    private int frameWidth;
    /**
     * Fixed at construction from the experiment flag, and never changed afterwards; it selects
     * which fitting branch onMeasure uses.
     */
    private final boolean handlesRotation;
    /**
     * videoWidth and videoHeight are written by each onMeasure pass and read by subclasses'
     * onLayout to centre the surface and the cover view.
     */
    public int videoHeight;
    public int videoWidth;
    /**
     * Method references wrap the abstract hooks as Runnables so that they can be handed to
     * runOrPostDelayed.
     */
    public final java.lang.Runnable releaseTask = this::onSurfaceLost;
    public final java.lang.Runnable attachTask = this::onSurfaceReady;

    protected abstract void onSurfaceReady();
    protected abstract void onSurfaceLost();

    public BaseVideoSurfaceView(Context context, ViewParams params) {
        super(context);
        int viewConstant = VideoViewConstants.value;
        FlagValues flags = params.flags;
        LoadingConfigSource configSource;
        boolean flagResult = false;
        if (flags.startOffset + 219 >= 0) {
            boolean flagState = Flags.state.state;
        }
        boolean flagState = Flags.state.state;
        configSource = flags.configSource;
        // Without a config source the flag lookup is skipped and handlesRotation stays false.
        if (configSource != null) {
            ClientConfig config;
            if (configSource.config == null) {
                // No cached config yet: load it synchronously, falling back to the default
                bvkf configFuture = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                // The observer is subscribed to configFuture, and blockingGet then yields its
                // value; a null value falls back to the default config.
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configFuture.e(result);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException res = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    res.initCause(e2);
                    throw res;
                }
                Object loaded = result.blockingGet();
                config = (ClientConfig) (loaded != null ? loaded : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            // A missing experiment config falls back to the default instance, so the flag map is
            // always looked up on a non-null object.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag)experiments.flags.get(Long.valueOf(45656930L));
            if (flag == null) {
                flag = null;
            }
            // The flag counts only when it is present and valueCase is 1, where value holds a
            // Boolean; in any other case flagResult stays false.
            if (flag != null && flag.valueCase == 1) {
                flagResult = (Boolean) flag.value;
            }
        }
        this.handlesRotation = flagResult;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getVideoHeight() {
        return this.videoHeight;
    }

    @Override
    public final int getVideoWidth() {
        return this.videoWidth;
    }

    @Override
    public final void onFrameProcessed(long presentationTimeUs, long renderTimeNs, Format format, MediaFormat mediaFormat) {
    }

    @Override
    public final ViewGroup getContainerView() {
        return this;
    }

    @Override
    public void setBlurRegions(List regions) {
    }

    @Override
    public void setFixedSize2(int width, int height) {
        // An unchanged size returns early, which avoids a needless requestLayout.
        if (this.frameWidth == width && this.frameHeight == height) {
            return;
        }
        this.frameWidth = width;
        this.frameHeight = height;
        // Non-positive dimensions are still stored, but aspectRatio keeps its previous value. For
        // example, 1920x1080 gives 1.777….
        if (width > 0 && height > 0) {
            this.aspectRatio = (float) width / height;
        }
        requestLayout();
    }

    @Override
    @Deprecated
    public final boolean isCardboardMode() {
        return getSurfaceType() == SurfaceType.GL_CARDBOARD;
    }

    @Override
    public void onFrame(boolean isKeyFrame, byte[] frameData, long frameNumber, long displayTimeNs) {
    }

    @Override
    public void resetHdrHeadroom() {
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        throw null;
    }

    @Override
    public SurfaceRenderer getSurfaceRenderer() {
        return null;
    }

    @Override
    public final void prepare() {
        runOrPostDelayed(this.releaseTask, this.attachTask, 0);
    }

    @Override
    public void setSurfaceListener(SurfaceListener listener) {
        this.callback = listener;
    }

    @Override
    public final void setSurfaceType(SurfaceType type) {
        throw null;
    }

    @Override
    public void setTracks(TrackSet trackInfo) {
    }

    @Override
    public boolean supportsFeature(int feature) {
        return false;
    }

    @Override
    public final void setDisplayMode(int mode) {
        runOrPostDelayed(this.attachTask, this.releaseTask, mode);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Subclasses that return false here skip fitting and take the plain sizes from the measure
        // specs.
        if (shouldMeasureVideo()) {
            // getDefaultSize returns the frame size when a spec is UNSPECIFIED and the spec's size
            // otherwise.
            int width = getDefaultSize(this.frameWidth, widthMeasureSpec);
            int height = getDefaultSize(this.frameHeight, heightMeasureSpec);
            if (this.handlesRotation) {
                if (this.aspectRatio > 0.0f) {
                    float targetRatio = this.aspectRatio;
                    // The box is compared with the target shape, within a 1% tolerance. For
                    // example, a 1000x1000 box with a ratio of 16/9 gives videoRatio 1.78, so
                    // height becomes 1000/1.777 = 562. A ratio below 0.99 shrinks the width
                    // instead.
                    float videoRatio = (height * targetRatio) / width;
                    if (videoRatio - 1.0f > 0.01f) {
                        height = (int) (width / targetRatio);
                    } else if (videoRatio - 1.0f < -0.01f) {
                        width = (int) (height * targetRatio);
                    }
                }
                Pair<Integer, Integer> dimensions = Pair.create(width, height);
                width = dimensions.first;
                height = dimensions.second;
            } else if (this.frameWidth > 0 && this.frameHeight > 0) {
                // This is the same fit done with cross-multiplied integers. For example, a
                // 1920x1080 frame in a 1000x1000 box gives widthScaled 1,920,000 and heightScaled
                // 1,080,000, so f is 0.78 and height becomes 1,080,000/1920 = 562.
                int widthScaled = this.frameWidth * height;
                int heightScaled = this.frameHeight * width;
                float f = ((float) widthScaled / heightScaled) - 1.0f;
                if (f > 0.01f) {
                    height = heightScaled / this.frameWidth;
                } else if (f < -0.01f) {
                    width = widthScaled / this.frameHeight;
                }
            }
            // resolveSize applies the spec's mode, so an AT_MOST or EXACTLY limit still caps or
            // overrides the fitted size.
            this.videoWidth = resolveSize(width, widthMeasureSpec);
            this.videoHeight = resolveSize(height, heightMeasureSpec);
        } else {
            this.videoHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            this.videoWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(this.videoWidth, this.videoHeight);
    }

    @Override
    public void setContent(boolean downloadInProgress, TransferFunction hdrInfo) {
    }

    protected boolean shouldMeasureVideo() {
        return true;
    }
}
