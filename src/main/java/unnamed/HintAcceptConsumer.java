/*
 * Handles a Boolean decision for the sports bell presenter. True may open the model's menu
 * anchored to the presenter's button view; false gives haptic feedback on anchorView and then
 * resolves the model's command through the presenter's command resolver.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class HintAcceptConsumer implements ValueConsumer {
  public final SportsBellPresenter presenter;
  public final View anchorView;

  public HintAcceptConsumer(SportsBellPresenter sportsBellPresenter, View view) {
    this.presenter = sportsBellPresenter;
    this.anchorView = view;
  }

  @Override
  public final void accept(Object obj) {
    if (((Boolean) obj).booleanValue()) {
      SportsBellPresenter sportsBellPresenter = presenter;
      UnpluggedBellFollowEntityData timedTooltipRenderer = sportsBellPresenter.model;
      EmptyFlagsMessage menu = (timedTooltipRenderer.menu == null ? EmptyFlagsMessage.DEFAULT_INSTANCE : timedTooltipRenderer.menu);
      // The menu opens only when the model's menu, or the default instance when unset, has value
      // case 66439850; any other case makes a true value do nothing.
      if (menu.valueCase == 66439850) {
        ResourceProvider resourceProvider = sportsBellPresenter.resourceProvider;
        UnpluggedBellFollowEntityData timedTooltipRenderer2 = sportsBellPresenter.model;
        // The menu is read from the model again, and falls back to MenuRenderer.DEFAULT_INSTANCE
        // when its case is not 66439850.
        MenuRenderer menuRenderer = (timedTooltipRenderer2.menu == null ? EmptyFlagsMessage.DEFAULT_INSTANCE : timedTooltipRenderer2.menu).valueCase == 66439850 ? (MenuRenderer) (timedTooltipRenderer2.menu == null ? EmptyFlagsMessage.DEFAULT_INSTANCE : timedTooltipRenderer2.menu).value : MenuRenderer.DEFAULT_INSTANCE;
        Context context = sportsBellPresenter.context;
        resourceProvider.showMenu(menuRenderer, null, sportsBellPresenter.buttonView.getView(), context);
        return;
      }
      return;
    }
    View view = anchorView;
    // With no anchor view the feedback is skipped, but the command is still resolved.
    if (view != null) {
      view.performHapticFeedback(1);
    }
    SportsBellPresenter sportsBellPresenter2 = presenter;
    // An unset command falls back to Command.defaultInstance before it is resolved.
    sportsBellPresenter2.commandResolver.resolve(sportsBellPresenter2.model.command == null ? Command.defaultInstance : sportsBellPresenter2.model.command, TrackingParams.create("", true));
  }
}
