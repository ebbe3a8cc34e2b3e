package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;

/**
 * The express sign-in content view that ExpressSignInLayout creates and fills; queued children
 * (AddViewAction) and content actions are applied to it. Holds the dismiss callback set by
 * SetDismissCallbackAction.
 */
public final class ExpressSignInContentView extends FrameLayout {

    /** Run to dismiss the sign-in; null until SetDismissCallbackAction sets it. */
    public Runnable dismissCallback;

    /** Whether the content is expanded; while it is, a dismiss goes to backCallback. */
    public boolean isExpanded;

    /** The callbacks the view binder sets; its visual elements log the clicks. */
    public ExpressSignInCallbacks callbacks;

    /** The extra content the view binder sets, or null when there is none. */
    public OptionalExtra extraContent;

    /** Whether clicks are logged against secondaryView rather than primaryView. */
    public boolean useSecondaryView;

    public View primaryView;

    public View secondaryView;

    /** Handles the back press while the content is expanded. */
    public OnBackPressedCallback backCallback;

    public ExpressSignInContentView(Context context, ThemeConfig themeConfig) {
        super(context);
    }
}
