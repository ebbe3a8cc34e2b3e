/*
 * Extends ButtonItemConverter with a lock icon and extra binding for a Screen. After the
 * superclass binding runs, a portrait first thumbnail switches the item to a multicolumn card
 * whose thumbnail carries the title text as its source id. The item is then tagged with its
 * converter name. Menu actions come from screen.menu when presence bit 0x4000 is set, and from
 * null otherwise. The builder passed to bindExtras must be a DisplayItemBuilder, because it is
 * cast to one.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class DetailCardBinder extends ButtonItemConverter {

  public DetailCardBinder(final LiteConverterUtil converterUtil, final ProviderHolder21 viewActionsDependencies) {
    super(converterUtil, viewActionsDependencies);
  }

  @Override
  protected final int getIconRes() {
    return R.drawable.quantum_ic_lock_vd_theme_24;
  }

  @Override
  protected final void bindExtras(final Screen screen, final ComponentBuilder componentBuilder) {
    // The superclass binding runs first, so the field writes below are applied after it and win
    // over anything it sets on the same fields.
    super.bindExtras(screen, componentBuilder);

    final ThumbnailDetails screenThumbnail = screen.thumbnail;
    // A null thumbnail is replaced by the default instance before the portrait check, so the check
    // always receives a non-null value.
    final boolean portrait = EndpointUtils.isFirstThumbnailPortrait(
        screenThumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : screenThumbnail);
    MenuConfig menu = null;
    if (portrait) {
      final DisplayItemBuilder itemBuilder = (DisplayItemBuilder) componentBuilder;
      itemBuilder.layoutRes = R.layout.homs_homebase_list_item_card_multicolumn_primary;
      itemBuilder.presenceBits |= 0x1000;
      final ThumbnailDetails thumbnail = screen.thumbnail;
      final ThumbnailDetails thumbnailDetails =
          thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : thumbnail;
      final TextContent title = screen.title;
      // The title is flattened to plain text with toString and used as the thumbnail's source id;
      // a missing title falls back to the default TextContent.
      itemBuilder.thumbnail =
          LiteConverterUtil.withSourceId(
              thumbnailDetails,
              FormattedStringUtils.buildSpanned(
                  title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null).toString());
    }

    // The runtime class name is stored under the key converter_name, so a subclass would report
    // its own name rather than DetailCardBinder.
    final String simpleName = this.getClass().getSimpleName();
    final Object[] converterArgs = {"converter_name", simpleName};
    ((DisplayItemBuilder) componentBuilder).converterArgs = ImmutableMap.of(converterArgs[0], converterArgs[1]);

    final LiteConverterUtil converterUtil = this.converterUtil;
    if ((screen.bits & 0x4000) != 0) {
      menu = screen.menu;
      if (menu == null) {
        menu = MenuConfig.DEFAULT_INSTANCE;
      }
    }
    // Called in every case: menu stays null unless bit 0x4000 is set, and a set bit with no menu
    // uses the default MenuConfig.
    converterUtil.addMenuActions(componentBuilder, menu);
  }
}
