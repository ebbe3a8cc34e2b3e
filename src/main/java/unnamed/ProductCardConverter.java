/*
 * Builds one product card row from a Session2 model. It sets logging info, tracking bytes,
 * command, title, subtitle and a fixed id, and adds a RecordingModuleBinder that receives the
 * whole model. Unlike the converters that return ImmutableList, this one returns the row in a
 * mutable ArrayList, so callers can add to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProductCardConverter implements ListStore {

  @Override
  public List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public List<DisplayItem> listFor(Object modelObject) {
    throw null;
  }

  @Override
  public List<DisplayItem> buildFor(Object modelObject, ValueListMapper listBuilder) {

    Session2 productCardData = (Session2) modelObject;

    DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();
    String converterName = this.getClass().getSimpleName();

    EntryChecks.checkEntryNotNull("converter_name", converterName);
    Object[] loggingEntries = {"converter_name", converterName};
    LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);

    ItemModelBuilder nestedItemBuilder = (ItemModelBuilder) itemBuilder;
    nestedItemBuilder.loggingInfo = loggingInfo;
    nestedItemBuilder.layoutIdOverride = 2131624232;
    nestedItemBuilder.propertiesSet |= 0x1000;

    // Tracking bytes are copied into a new array of the exact size. For example, 5 bytes give a
    // new byte[5] filled from offset 0. An empty sequence reuses EmptyByteArrays.EMPTY instead of
    // allocating.
    ByteSequence trackingBytes = productCardData.trackingParams;
    int size = trackingBytes.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      trackingBytes.copyTo(trackingParams, 0, 0, size);
    }
    nestedItemBuilder.trackingParams = trackingParams;

    Command command = productCardData.command;
    // A null command, title or subtitle falls back to its default instance, so none of them
    // reaches the builder or buildSpanned as null from the model.
    nestedItemBuilder.command = command == null ? Command.defaultInstance : command;
    TextContent title = productCardData.title;
    nestedItemBuilder.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
    TextContent subtitle = productCardData.subtitle;
    nestedItemBuilder.subtitle = FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null);
    // Every card gets the same id "0", whatever the model holds.
    nestedItemBuilder.id = "0";

    // The binder receives the Session2 object itself. viewActions must already be set, or
    // IllegalStateException is thrown.
    ViewBinder[] viewActions = {new RecordingModuleBinder(productCardData)};
    List viewActionList = nestedItemBuilder.viewActions;
    if (viewActionList == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActionList.addAll(Arrays.asList(viewActions));

    DisplayItem[] builtItems = {itemBuilder.build()};
    // Capacity 6 is only initial space, and the list holds one item.
    List<DisplayItem> productItems = new ArrayList<>(6);
    Collections.addAll(productItems, builtItems);

    return productItems;
  }
}
