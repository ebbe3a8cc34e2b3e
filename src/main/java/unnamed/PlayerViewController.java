package unnamed;

import kotlin.UninitializedPropertyAccessException;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Owns one VideoContainerView, created on the first getView call. Overlays and the size callback
 * given before then are kept and applied to the view once it exists.
 */
public final class PlayerViewController implements PlayerViewHost {

    private final Activity activity;
    private final PlayerViewHolder playerHolder;
    public VideoContainerView playerView;
    private List pendingRenderers;
    public bwqh sizeCallback;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PlayerViewController(Activity activity, PlayerViewHolder playerHolder) {
        this.activity = activity;
        this.playerHolder = playerHolder;
        // Start with an empty list so getView can add pending overlays even if addOverlays was
        // never called.
        this.pendingRenderers = Collections.emptyList(); // Default value
        // Gives getView a callback to call before any listener has been set.
        this.sizeCallback = new DefaultSizeCallback(); // Default callback

        // Create the layout listener, initializing it with this controller instance.
        this.layoutListener = new PlayerLayoutListener2(this);
    }

    @Override
    public final View getView() {
        // Every later call returns the same view instance; only the first call inflates one.
        VideoContainerView videoView = this.playerView;

        if (videoView != null) {
            // Player view is already set. Remove it from its parent if necessary.
            ViewParent parent = videoView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentGroup = (ViewGroup) parent;
                if (this.playerView != null) {
                    // A view with a parent cannot be added to another parent, so it is detached
                    // here before it is handed out again.
                    parentGroup.removeView(this.playerView);
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
                }
            }
            videoView = this.playerView;
            if (videoView != null) {
                return videoView;
            } else {
                throw new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
            }
        }

        // Player view needs to be initialized.
        VideoContainerView inflatedView = (VideoContainerView) LayoutInflater.from(activity).inflate(2131624672, (ViewGroup) null, false);
        // Fall back to a plain instance when inflation gives null, so the holder and overlays
        // always get a view.
        if (inflatedView == null) {
            inflatedView = new VideoContainerView(activity);
        }
        this.playerView = inflatedView;
        // Assign the new view to the holder.
        playerHolder.view = inflatedView;

        // Add any pending renderers to the view.
        if (this.playerView != null) {
            // This runs only for a newly created view; after that, addOverlays goes straight to
            // the view.
            this.playerView.addOverlays((ViewHost2[]) this.pendingRenderers.toArray(new ViewHost2[0]));
        } else {
            throw new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
        }

        // Set up the layout listener to handle size changes.
        if (this.playerView != null) {
            // Both dimensions must be positive. A laid-out view of width 0 still waits for a
            // layout pass.
            if (this.playerView.getWidth() > 0 && this.playerView.getHeight() > 0) {
                // View is already laid out, execute the callback immediately.
                this.sizeCallback.a(this.playerView);
            } else {
                // View is not laid out yet, so add a listener.
                ViewTreeObserver treeObserver = this.playerView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
                // Removing the listener first keeps it registered at most once, however often this
                // runs.
                treeObserver.removeOnGlobalLayoutListener(listener);
                this.playerView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        } else {
            throw new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
        }

        VideoContainerView finalVideoView = this.playerView;
        if (finalVideoView != null) {
            return finalVideoView;
        } else {
            throw new UninitializedPropertyAccessException("lateinit property playerView has not been initialized");
        }
    }

    @Override
    public final void addOverlays(ViewHost2... renderers) {
        VideoContainerView videoView = this.playerView;
        if (videoView != null) {
            // Player view is initialized, add renderers directly.
            videoView.addOverlays(renderers);
        } else {
            // Player view is not yet initialized, store renderers in a temporary list.
            // This will be added when `getView` is called.
            ViewHost2[] rendererArray = Arrays.copyOf(renderers, renderers.length);
            // Each call made before the view exists replaces the earlier pending overlays rather
            // than adding to them. The copy keeps later changes to the caller's array out of the
            // list.
            List pendingList = rendererArray.length > 0
                    ? Arrays.asList(rendererArray)
                    : Collections.emptyList();
            this.pendingRenderers = pendingList;
        }
    }

    @Override
    public final void setPlayerViewListener(bwqh callback) {
        // Set the callback to be invoked when the view's size is known.
        this.sizeCallback = callback;

        // With no view yet, the callback is only stored; getView calls it or registers the layout
        // listener once the view is created.
        VideoContainerView videoView = this.playerView;
        if (videoView != null) {
            if (videoView.getWidth() > 0 && videoView.getHeight() > 0) {
                // View is already laid out, call back immediately.
                this.sizeCallback.a(videoView);
            } else {
                // View is not laid out yet, so add a listener.
                ViewTreeObserver treeObserver = videoView.getViewTreeObserver();
                ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
                treeObserver.removeOnGlobalLayoutListener(listener);
                videoView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        }
    }
}
