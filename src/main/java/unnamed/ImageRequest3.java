package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * One account-avatar image load into an ImageView. The view is held weakly; once the request is
 * cancelled (another request took over the view's tag) or the view is collected, results are
 * dropped. Drawables are applied on the main thread, and only while the view is attached.
 */
public abstract class ImageRequest3 {
    /** The target view, held weakly so a pending load does not keep it alive. */
    public final WeakReference viewRef;
    /** The account whose image is loaded; null shows only the placeholder. */
    public final Object account;
    /** The loader configuration (placeholder provider and image retrievers). */
    public final Object configProvider;
    /** Runs the work that must stay off the main thread (caching, rendering). */
    public final Executor executor;
    /** Set when another request replaces this one on the view; later results are then ignored. */
    public boolean cancelled;

    protected ImageRequest3(ImageView view, Object account, Object configProvider, Executor executor) {
        this.viewRef = new WeakReference(view);
        this.account = account;
        this.configProvider = configProvider;
        this.executor = executor;
    }

    /** Turns a loaded bitmap into the one shown, before it is cached and applied. */
    public abstract Bitmap processBitmap(Bitmap bitmap);

    /**
     * Shows the drawable once the view is attached, at once if it already is. With clearTag set
     * (the final result of the load) the request held in the view's tag is then cancelled and the
     * tag cleared. Must be called on the main thread.
     */
    public final void applyDrawable(Drawable drawable, boolean clearTag) {
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new WrongThreadException("Must be called on the main thread");
        }
        ImageView view = (ImageView) viewRef.get();
        if (cancelled || view == null) {
            return;
        }
        DrawableAttachListener listener = new DrawableAttachListener(this, drawable, clearTag);
        view.addOnAttachStateChangeListener(listener);
        if (view.isAttachedToWindow()) {
            new DetachListenerRunnable(listener, view).run();
        }
    }
}
