/*
 * Extends BrowseItemRendererConverter by appending view actions for each browse item, in this
 * order: container padding, an icon chosen by whether the navigation endpoint's first thumbnail is
 * portrait, an 8-valued spacing on the menu anchor, and an image color binder. It also tags the
 * item's log params with its runtime class name. Subclasses can change the portrait icon by
 * overriding getIconRes.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;

public class ButtonItemConverter extends BrowseItemRendererConverter {
  /**
   * Supplies the drawable put on the list item container when the first thumbnail is portrait;
   * addExtraActions calls it, so an override takes effect there.
   */
  protected int getIconRes() {
    return R.drawable.quantum_ic_avatar_gm3_grey_24;
  }

  @Override
  protected void addExtraActions(
      Screen browseItem, ComponentBuilder componentBuilder) {
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    // getSimpleName follows the runtime class, so a subclass logs its own name.
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);

    ViewBinder[] paddingActions = {
        new PaddingAction(R.id.list_item_container, new int[] {
            Integer.MIN_VALUE, Integer.MIN_VALUE,
            Integer.MIN_VALUE, 0 })};
    List paddingTarget = builderState.viewActions;
    if (paddingTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    paddingTarget.addAll(Arrays.asList(paddingActions));

    // The endpoint is only read when its presence bit is set.
    NavEndpoint thumbnail = null;
    if ((browseItem.bitField0 & 2) != 0) {
      thumbnail = browseItem.navigationEndpoint;
      if (thumbnail == null) {
        thumbnail = NavEndpoint.DEFAULT_INSTANCE;
      }
    }

    // With the presence bit clear, the check receives null. Otherwise a portrait thumbnail puts
    // getIconRes on the container, and anything else puts the empty placeholder drawable with view
    // id 0.
    if (EndpointUtils.isFirstThumbnailPortrait(thumbnail)) {
      ViewBinder[] iconActions = {new ViewIdAction(
          R.id.list_item_container, getIconRes())};
      List iconTarget = builderState.viewActions;
      if (iconTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      iconTarget.addAll(Arrays.asList(iconActions));
    } else {
      ViewBinder[] iconActions = {new ViewIdAction(
          0, R.drawable.browse_item_placeholder_empty)};
      List iconTarget = builderState.viewActions;
      if (iconTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      iconTarget.addAll(Arrays.asList(iconActions));
    }

    ViewBinder[] anchorActions = {new SpacedViewAction(
          R.id.menu_anchor, Integer.valueOf(8))};
    List anchorTarget = builderState.viewActions;
    if (anchorTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    anchorTarget.addAll(Arrays.asList(anchorActions));

    ViewBinder[] colorActions = {new ImageColorResBinder()};
    List colorTarget = builderState.viewActions;
    if (colorTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    colorTarget.addAll(Arrays.asList(colorActions));
  }

  public ButtonItemConverter(LiteConverterUtil converterUtil,
      ProviderHolder21 dependencies) {
    super(converterUtil, dependencies);
  }
}
