/*
 * Starts Glide image loads into DrawableTarget wrappers and keeps every started Request in a
 * concurrent set, so clearRequests can cancel them all at once. No load starts when the context is
 * destroyed or when buildRequest yields null. A null Request after into() is logged as an error
 * and not tracked.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class RequestTracker implements DrawableRequester {
    private final boolean cacheEnabled;
    private final int placeholderIndex;
    private final boolean useTransition;
    private final boolean fadeEnabled;
    /**
     * Backed by a concurrent map, so adding and clearing need no external lock.
     */
    private final Set requests = Collections.newSetFromMap(new ConcurrentHashMap());

    public RequestTracker(boolean cacheEnabled, boolean useTransition, int placeholderIndex, boolean fadeEnabled) {
        this.cacheEnabled = cacheEnabled;
        this.useTransition = useTransition;
        // The index is forced to -1 whenever transitions are off; for example,
        // (useTransition=false, placeholderIndex=3) stores -1.
        this.placeholderIndex = !useTransition ? -1 : placeholderIndex;
        this.fadeEnabled = fadeEnabled;
    }

    @Override // unnamed.DrawableRequester
    public final void clearRequests() {
        Set set = this.requests;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((Request) it.next()).clear();
        }
        // Each request is cleared before the set is emptied, so none is dropped while still
        // active.
        set.clear();
    }

    @Override // unnamed.DrawableRequester
    public final void loadImage(Context context, HasSizedItem hasSizedItem, HasSizedItem hasSizedItem2, HasSizedItem hasSizedItem3, EventSource2 eventSource2, int i, int i2, DrawableSize drawableSize, ErrorLogger7 errorLogger) {
        // cacheEnabled and fadeEnabled come from this tracker, and the flag between them is always
        // false here.
        GlideLoadResult loadResult = GlideImageLoader.isContextDestroyed(context) ? null : GlideImageLoader.buildRequest(Glide.with(context), context, hasSizedItem, hasSizedItem2, hasSizedItem3, eventSource2, i, i2, this.cacheEnabled, false, this.fadeEnabled);
        if (loadResult != null) {
            // The scale type depends on the first source's getMax() and on this tracker's
            // transition settings.
            DrawableTarget drawableTarget = new DrawableTarget(hasSizedItem, drawableSize, i, i2, GlideImageLoader.toScaleType(hasSizedItem.getMax(), this.useTransition, this.placeholderIndex), errorLogger);
            Request request = ((DrawableTarget) ((GlideLoadResult) loadResult).requestBuilder.into(drawableTarget)).getRequest();
            if (request == null) {
                errorLogger.log(LogType.LOG_TYPE_MISSING_FIELD, ConversionContext.IMAGE, "Unexpected null requester");
            } else {
                this.requests.add(request);
            }
        }
    }
}
