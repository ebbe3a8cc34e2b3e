package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable whose rendering is handed to its renderer by a deferred task. pendingTask is set
 * while such a task waits to run; released marks a drawable that must no longer be rendered.
 */
public abstract class DeferredRenderDrawable extends Drawable {

    /** Renders the drawable it is given. */
    public interface Renderer {
        void render(DeferredRenderDrawable drawable);
    }

    public Renderer renderer;
    public Object pendingTask;
    public boolean released;
}
