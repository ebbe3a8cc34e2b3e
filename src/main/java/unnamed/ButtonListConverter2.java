/*
 * Turns a Route2 model into a flat list: one header row built from its title and first subtitle,
 * followed by the rows that the child list builder produces for each button item. Each child is
 * converted with a context snapshot, and the header carries logging info naming this converter.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class ButtonListConverter2 implements ListStore {

  @Override
  public List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public List<DisplayItem> listFor(Object modelObject) {
    throw null;
  }

  @Override
  public List<DisplayItem> buildFor(Object modelObject, ValueListMapper childItemListBuilder) {

    Route2 data = (Route2) modelObject;
    ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);

    DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();
    String converterName = this.getClass().getSimpleName();

    // The name comes from getSimpleName at runtime, so renaming the class changes the logged
    // converter_name value.
    EntryChecks.checkEntryNotNull("converter_name", converterName);
    Object[] loggingEntries = {"converter_name", converterName};
    LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);

    ItemModelBuilder itemModelBuilder = (ItemModelBuilder) itemBuilder;
    itemModelBuilder.extras = loggingInfo;
    itemModelBuilder.layoutId = 2131624836;
    itemModelBuilder.buildFlags |= 0x1000;

    TextContent itemTitle = data.itemTitle;
    // A null title falls back to TextContent.DEFAULT_INSTANCE. The subtitle has no such fallback
    // and uses only entry 0, so an empty list leaves it unset.
    itemModelBuilder.title = FormattedStringUtils.buildSpanned(itemTitle == null ? TextContent.DEFAULT_INSTANCE : itemTitle, null, null, null);
    if (data.itemSubtitles.size() > 0) {
      itemModelBuilder.subtitle = FormattedStringUtils.buildSpanned((TextContent) data.itemSubtitles.get(0), null, null, null);
    }

    immutableListBuilder.add(itemBuilder.build());

    // Each button gets a builder made from context.snapshot(). A null button adds nothing, and the
    // cast requires a DefaultListBuilder.
    for (ExtensionMessage buttonItem : (Iterable<ExtensionMessage>) data.buttonItems) {
      DefaultListBuilder defaultListBuilder = (DefaultListBuilder) childItemListBuilder;
      ConverterContext context = defaultListBuilder.context;
      immutableListBuilder.addAll(buttonItem != null
              ? DefaultListBuilder.convertChild(buttonItem, defaultListBuilder.withContext(context.snapshot()))
              : ImmutableList.of());
    }
    // The list is never empty here, because the header row was always added.
    return immutableListBuilder.build();
  }
}
