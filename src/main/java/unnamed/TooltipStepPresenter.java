/*
 * Interface to show a hint anchored to a view and to dismiss a given hint.
 */
package unnamed;

import android.view.View;

public interface TooltipStepPresenter {
    bvkf showHint(HintRenderer tooltipHint, int i, View view, boolean z, boolean z2);

    void dismissHint(HintRenderer tooltipHint);
}
