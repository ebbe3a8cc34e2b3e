/*
 * Creates ContextualSheetPopup2 instances from injected dependencies: each call takes the popup
 * stack and an experiment holder from the providers in ContextualSheetDependencies and passes
 * them, with the caller's context, views and options, to the popup's constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextualSheetPopupFactory {
   private final ContextualSheetDependencies provider;

   public ContextualSheetPopupFactory(ContextualSheetDependencies provider) {
      this.provider = provider;
   }

   /**
    * The returned popup is not shown yet; callers must call show().
    */
   public final ContextualSheetPopup2 createPopup(Context context, View anchorView, View topAnchor, View middleAnchor, View bottomAnchor, ContextualSheetOptions options) {
      ContextualSheetDependencies dependencies = this.provider;
      ((ExperimentHolderProvider) ((ExperimentHolderModule) dependencies.first).source).get();
      int moduleValue = ContextualSheetConstants.DEFAULT;
      PopupStack popupStack = (PopupStack) dependencies.second.get();
      ExperimentHolder config = ((ExperimentHolderProvider) dependencies.third).get();
      return new ContextualSheetPopup2(context, anchorView, topAnchor, middleAnchor, bottomAnchor, popupStack, config, options);
   }
}
