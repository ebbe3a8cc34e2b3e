/*
 * Glide request listener for an image at a list position. On failure it first logs a
 * visual-element event when the tracer is an ElementsInteractionLogger with logging on. Then, on
 * failure or success, it resets the ImageTarget and reports the position to the callback. That
 * happens only when notification is enabled, a callback exists and Glide's target is the very
 * instance given at construction. Both methods return false, so Glide still delivers the result to
 * the target itself.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PositionedImageLoadListener implements RequestListener {

    
    public PositionedImageLoadListener(int position, ClickTarget2 tracer, ViewCallback3 callback, 
    ImageTarget target, boolean notifyCallback) {
        this.position = position;
        this.tracer = tracer;
        this.callback = callback;
        this.target = target;
        this.notifyCallback = notifyCallback;
    }

    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        ClickTarget2 navigator = this.tracer;
        if (navigator != null) {
            // The tracer is cast without a check, so any non-null tracer must be an
            // ElementsInteractionLogger.
            ElementsInteractionLogger elementsTracer = (ElementsInteractionLogger)navigator;
            if (elementsTracer.loggingEnabled) {
                InteractionLogger delegate = elementsTracer.delegate;
                VisualElementRef ref = ElementTypes.of(197497);
                LoggingEventBuilder builder = (LoggingEventBuilder)VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                int elementId = ref.id;
                // copyOnWrite comes before the direct field writes so the shared default instance
                // is not altered; bit 2 marks elementId as set.
                builder.copyOnWrite();
                VisualElementProto instance = (VisualElementProto)builder.instance;
                instance.bitField |= 2;
                instance.elementId = elementId;
                VisualElementProto proto = (VisualElementProto)builder.build();

                delegate.log(new LogEvent(proto, null));
            }
        }

        if (this.notifyCallback && this.callback != null) {
            ImageTarget imageTarget = this.target;
            // Reference comparison: a load for any other target is ignored.
            if (target == imageTarget) {
                
                imageTarget.reset();

                new Size(imageTarget.size.width, imageTarget.size.height);

                this.callback.onImageFailed(this.position);

            }
        }

        // Returning false leaves Glide to run the target's own failure handling.
        return false;
    }

    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, 
    boolean isFirstResource) {
        boolean notifyCallback = this.notifyCallback;
        Drawable drawable = (Drawable)resource;
        
        if (notifyCallback && this.callback != null) {
            ImageTarget imageTarget = this.target;
            if (target == imageTarget) {
                imageTarget.reset();

                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                    bitmapDrawable.getBitmap().getAllocationByteCount();
                }

                callback.onImageReady(this.position, dataSource);

            }
        }

        return false;
    }

    private final int position;

    private final ClickTarget2 tracer;

    private final ViewCallback3 callback;

    private final ImageTarget target;

    private final boolean notifyCallback;
}
