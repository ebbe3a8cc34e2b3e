/*
 * Constraint layout base that runs a one-time injection step as soon as it is constructed, except
 * when shown in the layout editor. A single ViewInjector is created lazily by whichever of
 * getNext, getValue or inject is called first, and all three then share it. getNext hands out the
 * injector itself and getValue returns its component. The injected flag keeps injection from
 * running more than once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.widget.progress.UnpluggedProgressBar;

/**
 * Base layout of {@link UnpluggedProgressBar} that sets up its injection.
 */
public class ProgressLayoutBase extends ConstraintLayout implements ComponentHost2
{

    private ViewInjector injector;
    private boolean injected;

    ProgressLayoutBase(Context context)
    {
        super(context);

        // isInEditMode is true in the layout editor preview, where injection is skipped; the other
        // constructors follow the same rule.
        if (!isInEditMode())
        {
            inject();
        }
    }

    @Override
    public final ReadableValueHolder getNext()
    {
        ViewInjector injector = this.injector;

        if (injector == null)
        {
            injector = new ViewInjector(this);
            this.injector = injector;
        }

        return injector;
    }

    @Override
    public final Object getValue()
    {
        ViewInjector injector = this.injector;

        if (injector == null)
        {
            injector = new ViewInjector(this);
            this.injector = injector;
        }

        return injector.getComponent();
    }

    protected final void inject()
    {
        // Guards against a second run if inject is called again after construction.
        if (!injected)
        {
            injected = true;
            ViewInjector injector = this.injector;

            if (injector == null)
            {
                injector = new ViewInjector(this);
                this.injector = injector;
            }

            // Only the call matters here; the returned component is not kept.
            injector.getComponent();
            // Injection target; this view must be an UnpluggedProgressBar.
            UnpluggedProgressBar progressBar = (UnpluggedProgressBar) this;
        }
    }

    public ProgressLayoutBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        if (!isInEditMode())
        {
            inject();
        }
    }

    ProgressLayoutBase(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode())
        {
            inject();
        }
    }

    ProgressLayoutBase(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        if (!isInEditMode())
        {
            inject();
        }
    }
}
