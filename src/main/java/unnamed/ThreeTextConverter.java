/*
 * Builds a one-item ItemList from a RecordMessage3. It writes the message's sizes and three text
 * fields straight onto the builder instead of going through view binders.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.List;

public final class ThreeTextConverter implements ListStore {
  @Override
  public final List listFor(Object o) {
    throw null;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List buildFor(Object o, ValueListMapper context) {
    RecordMessage3 m = (RecordMessage3) o;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    Object[] arg = {"converter_name", simpleName};
    arg[0].getClass();
    simpleName.getClass();
    ImmutableMap converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) componentBuilder);
    itemModelBuilder.converterArgs = converterArgs;
    itemModelBuilder.layoutId = 2131624857;
    itemModelBuilder.buildFlags |= 0x1000;
    // No presence bits are checked: each null field falls back to its default instance, so sizes,
    // title, subtitle and description are always set.
    SizeList source = m.source;
    itemModelBuilder.sizes = source == null ? SizeList.DEFAULT_INSTANCE : source;
    TextContent target = m.target;
    itemModelBuilder.titleText = FormattedStringUtils.buildSpanned(target == null ? TextContent.DEFAULT_INSTANCE : target, null, null, null);
    TextContent detail = m.detail;
    itemModelBuilder.subtitleText = FormattedStringUtils.buildSpanned(detail == null ? TextContent.DEFAULT_INSTANCE : detail, null, null, null);
    TextContent note = m.note;
    itemModelBuilder.descriptionText = FormattedStringUtils.buildSpanned(note == null ? TextContent.DEFAULT_INSTANCE : note, null, null, null);

    // The loop runs only for index 0. It throws NullPointerException, with a message from
    // StringConcat.concatInt, if build() returned null.
    DisplayItem[] itemArray = {componentBuilder.build()};
    for (int i = 0; i <= 0; i++) {
      if (itemArray[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    // ItemList receives the array together with its length of one.
    return new ItemList(itemArray, 1);
  }
}
