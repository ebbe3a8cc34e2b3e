/*
 * Interface for driving a tooltip step: attaching a view, which returns the builder for chaining,
 * showing or hiding steps given a string and a view, optionally with an explicit hint, toggling
 * visibility, enabled and focus state, querying state, and setting an AppTourRenderer listener.
 */
package unnamed;

import android.view.View;

public interface TooltipStepBuilder {
    TooltipStepBuilder attachView(View view);

    void dismiss();

    void setVisible(boolean z);

    void showStep(String str, View view);

    void showStepWithHint(String str, View view, HintRenderer tooltipHint);

    void setEnabled(boolean z);

    void setFocusable(boolean z);

    void hideStep(String str, View view);

    boolean isShowing();

    boolean isDismissed();

    void setListener(AppTourRenderer tooltipListener);
}
