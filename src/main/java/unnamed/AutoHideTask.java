/*
 * Watches global layout passes and dismisses the manager's active tooltip, with reason 0, as soon
 * as its anchor view stops being shown, unless the active component opts out.
 */
package unnamed;

import android.view.View;

import j$.util.Objects;

final class AutoHideTask extends NamedGlobalLayoutListener {
    final TooltipManager owner;

    public AutoHideTask(TooltipManager manager, String name) {
        super(name);
        owner = manager;
    }

    // Dismisses the current tooltip once its anchor view is no longer shown.
    @Override
    protected final void onGlobalLayoutChanged() {
        TooltipManager manager = owner;
        BaseComponent component = manager.activeRequest;
        if (component != null) {
            // The active component must be a TooltipComponent; the cast fails for any other
            // BaseComponent.
            View targetView = ((TooltipComponent)component).anchorView;
            if (targetView != null && !targetView.isShown()){
                TooltipComponent tooltipComponent = (TooltipComponent)manager.activeRequest;
                // An empty option counts as false, so dismissal is the default.
                if (!(Boolean)tooltipComponent.disableDismissalOnTargetViewChanges.orElse(Boolean.FALSE)){
                    BaseComponent request = manager.activeRequest;
                    if (request != null && Objects.equals(request, request)) {
                        manager.dismiss(manager.currentTooltip, 0);
                    }
                }
            }
        }
    }
}
