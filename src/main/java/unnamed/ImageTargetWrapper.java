/*
 * Glide Target that forwards each call to a wrapped ImageViewTarget and, around load events,
 * notifies an ImageLoadListenerSet with the view, the ImageLoadOptions and the ImageCandidates.
 * onLoadStarted calls the listener's onLoadFailed every time and sets the started flag.
 * onLoadFailed and onResourceReady make that same call first only if the flag is still false. On a
 * ready resource, the clock is read, the target shows the resource, and the listener's
 * onDataReceived gets this wrapper. onDestroy does nothing, and size, request and lifecycle calls
 * go straight to the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTargetWrapper
        implements Target
{
    private final ImageViewTarget target;
    private final ImageLoadOptions viewState;
    private final ImageCandidates options;
    private final ImageLoadListenerSet listener;
    private final Clock3 transition;
    // Ensures the listener hears about the start of a load once, even if no start callback came.
    private boolean started = false;

    public ImageTargetWrapper(ImageViewTarget imageviewtarget, ImageLoadOptions imageloadoptions, ImageCandidates imageloadmetadata, ImageLoadListenerSet imageloadlistenerset, Clock3 clock)
    {
        target = imageviewtarget;
        viewState = imageloadoptions;
        options = imageloadmetadata;
        listener = imageloadlistenerset;
        transition = clock;
    }

    public final Request getRequest()
    {
        return target.getRequest();
    }

    public final void getSize(SizeReadyCallback sizereadycallback)
    {
        target.getSize(sizereadycallback);
    }

    public final void onDestroy()
    {
    }

    public final void onLoadCleared(Drawable drawable)
    {
        // The target clears first, so the listener's onResourceReady runs after the view has been
        // cleared.
        target.onLoadCleared(drawable);
        ImageView imageview = (ImageView) target.getView();
        listener.onResourceReady(imageview, viewState, options);
    }

    public final void onLoadFailed(Drawable drawable)
    {
        ImageView imageview = (ImageView) target.getView();
        if (!started)
        {
            started = true;
            listener.onLoadFailed(imageview, viewState, options);
        }
        // The target shows the failure drawable before the listener's onLoadStarted is called.
        target.onLoadFailed(drawable);
        listener.onLoadStarted(imageview, viewState, options);
    }

    public final void onLoadStarted(Drawable drawable)
    {
        target.onLoadStarted(drawable);
        ImageView imageview = (ImageView) target.getView();
        started = true;
        listener.onLoadFailed(imageview, viewState, options);
    }

    public final void onResourceReady(Object obj, Transition transition)
    {
        ImageView imageview = (ImageView) target.getView();
        if (!started)
        {
            started = true;
            listener.onLoadFailed(imageview, viewState, options);
        }
        this.transition.now();
        target.onResourceReady(obj, transition);
        listener.onDataReceived(this);
    }

    public final void onStart()
    {
        target.onStart();
    }

    public final void onStop()
    {
        target.onStop();
    }

    public final void removeCallback(SizeReadyCallback sizereadycallback)
    {
        target.removeCallback(sizereadycallback);
    }

    public final void setRequest(Request request)
    {
        target.setRequest(request);
    }
}
