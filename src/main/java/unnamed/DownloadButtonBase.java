/*
 * FrameLayout base that lazily creates one ComponentManager per view and asks it for its value
 * during construction, unless the view is in an edit-mode preview. The same manager backs getNext
 * and getValue, so injection and later lookups share one instance. Every constructor ends in
 * injectDependencies, and the injected flag limits it to one run.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.offline.widget.UnpluggedDownloadButton;

public class DownloadButtonBase extends FrameLayout implements ComponentHost2 {
    private ComponentManager injector;
    private boolean injected;

    public DownloadButtonBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    /**
     * Runs at most once per instance; the cast below throws ClassCastException if this view is not
     * an UnpluggedDownloadButton.
     */
    protected final void injectDependencies() {
        if (!injected) {
            injected = true;
            ComponentManager compHolder = this.injector;
            if (compHolder == null) {
                compHolder = new ComponentManager(this);
                this.injector = compHolder;
            }
            compHolder.getValue();
            UnpluggedDownloadButton thisEnsureInjected = (UnpluggedDownloadButton) this;
        }
    }

    /**
     * Returns the manager itself and creates it on first use; getValue returns what the manager
     * holds instead.
     */
    @Override
    public final ReadableValueHolder getNext() {
        ComponentManager compHolder = this.injector;
        if (compHolder == null) {
            compHolder = new ComponentManager(this);
            this.injector = compHolder;
        }
        return compHolder;
    }

    @Override
    public final Object getValue() {
        ComponentManager compHolder = this.injector;
        if (compHolder == null) {
            compHolder = new ComponentManager(this);
            this.injector = compHolder;
        }
        return compHolder.getValue();
    }

    DownloadButtonBase(Context context) {
        super(context);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    DownloadButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    DownloadButtonBase(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }
}
