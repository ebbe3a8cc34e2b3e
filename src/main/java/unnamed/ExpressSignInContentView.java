package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The express sign-in content view that ExpressSignInLayout creates and fills; queued children
 * (AddViewAction) and content actions are applied to it. Holds the dismiss callback set by
 * SetDismissCallbackAction.
 */
public final class ExpressSignInContentView extends FrameLayout {

    /** Run to dismiss the sign-in; null until SetDismissCallbackAction sets it. */
    public Runnable dismissCallback;

    public ExpressSignInContentView(Context context, ThemeConfig themeConfig) {
        super(context);
    }
}
