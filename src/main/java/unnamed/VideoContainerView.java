/*
 * A video container that has its dependencies supplied during construction, then builds a
 * VideoSurface from them and inserts the surface as its bottom child.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoContainerView extends BaseVideoContainer {

    public MediaView videoViewHolder;
    public VideoDependencies videoDependencies;

    public VideoContainerView(Context context) {
        this(context, null);
    }

    public VideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((VideoViewConsumer) VideoViewConsumer.class.cast(Unwrapper.unwrap(ComponentLookup.lookup(context.getApplicationContext())))).attach(this);

        // attach(this) runs just above, and videoDependencies must be set by then or this read
        // throws NullPointerException.
        VideoDependencies deps = videoDependencies;
        VideoSurface videoSurface = new VideoSurface(context, deps.renderer, deps.config, deps.dataSource);
        videoViewHolder = videoSurface;
        // videoView may be set only once, and a second set throws.
        if (videoView != null) {
            throw new IllegalStateException("videoView has already been set");
        }
        videoView = (View) videoSurface;
        // Index 0 places the surface beneath any other children. The params are wrap-content with
        // the flag false.
        addView(videoView, 0, new FlaggedLayoutParams(false));
    }
}
