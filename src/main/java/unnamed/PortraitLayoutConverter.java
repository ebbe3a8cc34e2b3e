/*
 * Customizes items built by ActionListConverter4. It supplies a fixed layout id, and in customize
 * it chooses each orientation's layout style from the shape of the first outline size. It then
 * records the converter name and sets fixed enabled, clickable and selectable values.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class PortraitLayoutConverter extends ActionListConverter4 {
  public PortraitLayoutConverter(LiteConverterUtil liteConverterUtil,
      ProviderHolder21 presenterHolder) {
    super(liteConverterUtil, presenterHolder);
  }

  @Override
  protected final int getLayoutId() {
    return 2131624275;
  }

  @Override
  protected final void customize(LayoutConfig layoutConfig, ComponentBuilder item) {
    SizeList outline = (layoutConfig.outline == null
      ? SizeList.DEFAULT_INSTANCE
        : layoutConfig.outline);
    // With no outline sizes, both layout styles stay as the builder had them. Otherwise width <
    // height picks the portrait-item styles: for 300 by 400 both become PORTRAIT_ITEM codes, while
    // 400 by 400 counts as landscape and picks LANDSCAPE_ITEM codes.
    if (outline != null && outline.sizes.size() > 0) {
      ItemModelBuilder itemModelBuilder;
      Size size;
      size = (Size) (layoutConfig.outline == null
        ? SizeList.DEFAULT_INSTANCE
          : layoutConfig.outline).sizes.get(0);
      itemModelBuilder = ((ItemModelBuilder) item);
      itemModelBuilder.portraitLayoutStyle = (size.width < size.height)
      ? ItemLayoutStyle.PORTRAIT_ITEM_PORTRAIT_ORIENTATION.layoutCode
          : ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.layoutCode;
      itemModelBuilder.buildFlags |= 0x2000;
      size = (Size) (layoutConfig.outline == null
        ? SizeList.DEFAULT_INSTANCE
          : layoutConfig.outline).sizes.get(0);
      itemModelBuilder.landscapeLayoutStyle = (size.width < size.height)
      ? ItemLayoutStyle.PORTRAIT_ITEM_LANDSCAPE_ORIENTATION.layoutCode
          : ItemLayoutStyle.LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.layoutCode;
      itemModelBuilder.buildFlags |= 0x4000;
    }
    String className;
    className = getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", className);
    Object[] arg;
    arg = new Object[]{"converter_name", className};
    arg[0].getClass();
    className.getClass();
    ImmutableMap converterArgs;
    converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) item);
    // The name map goes into extras, as in ButtonRowConverter2, not into converterArgs.
    itemModelBuilder.extras = converterArgs;
    itemModelBuilder.enabled = true;
    itemModelBuilder.buildFlags |= 0x61;
    itemModelBuilder.clickable = false;
    itemModelBuilder.selectable = false;
  }
}
