/*
 * Builds a ContextualSheetPopup from a context, anchor view, header, body, footer and input-method
 * switch. Each create call fetches the popup stack and the flag bundle afresh from the injected
 * dependencies.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextualSheetFactory {
    private final SlotTriad dependencies;

    public ContextualSheetFactory(SlotTriad dependencies) {
        this.dependencies = dependencies;
    }

    public ContextualSheetPopup create(Context context, View view, View contentView, View headerView, View footerView, boolean inputMethodNeeded) {
        ((ScopedProvider) ((PopupConstantsFactory) dependencies.a).lessonStateProvider).get();
        int defaultFlags = PopupConstants.DEFAULT_FLAGS;
        PopupStack stack = (PopupStack) dependencies.b.get();
        FlagValues experimentBundle = ((FlagValuesProvider) dependencies.c).get();
        // The view argument becomes the anchor only when the stack holds no popup yet.
        return new ContextualSheetPopup(context, view, contentView, headerView, footerView, stack, experimentBundle, inputMethodNeeded);
    }
}
