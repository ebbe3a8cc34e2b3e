/*
 * Turns a LinkMessage2 into one display item that contains nested items. The labels and the
 * program detail are converted through the registry passed to buildFor, labels first, and shown in
 * a vertical list style. The item also gets the converter name as logging extras and the message's
 * raw bytes as tracking params. The mapper argument must be a ConverterRegistry3.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class NestedItemsConverter implements ListStore {
  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object obj) {
    throw null;
  }

  @Override
  public final List buildFor(Object obj, ValueListMapper builder) {
    // Any input other than a LinkMessage2 fails here with a ClassCastException.
    LinkMessage2 message = (LinkMessage2) obj;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = this.getClass().getSimpleName();
    Validator.checkEntry("converter_name", simpleName);
    Object[] loggingEntries = new Object[2];
    int i = 0;
    loggingEntries[0] = "converter_name";
    loggingEntries[1] = simpleName;
    loggingEntries[0].getClass();
    simpleName.getClass();
    ImmutableMap map = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
    ItemModelBuilder model = (ItemModelBuilder) componentBuilder;
    // The name goes into loggingExtras here, not into extras as in the other converters.
    model.loggingExtras = map;
    ByteString rawBytes = message.rawBytes;
    int rawSize = rawBytes.size();
    byte[] trackingParams;
    if (rawSize == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[rawSize];
      // The raw bytes are copied into a fresh array; empty input shares EmptyByteArrays.EMPTY.
      rawBytes.copyTo(trackingParams, 0, 0, rawSize);
    }
    model.trackingParams = trackingParams;
    ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
    ProtobufList labels = message.labels;
    // A mapper of any other ValueListMapper type throws a ClassCastException here.
    ConverterRegistry3 registry = (ConverterRegistry3) builder;
    ItemProvider3 contextProvider = registry.contextProvider;
    // The label items come before the detail items in the nested list.
    listBuilder.addAll(registry.mapAllWith(labels, contextProvider));
    ProgramDetail detailInfo = message.detailInfo;
    // A missing detailInfo is replaced by the default instance, so it is still converted, with
    // whatever converter is registered for its class.
    if (detailInfo == null) {
      detailInfo = ProgramDetail.DEFAULT_INSTANCE;
    }
    contextProvider.getClass();
    listBuilder.addAll(detailInfo != null
        ? ConverterRegistry3.convertObject(detailInfo,
            registry.withArguments(contextProvider.createBinding()))
        : ImmutableList.of());
    ImmutableCollection nestedItems;
    nestedItems = listBuilder.build();
    // Marks the item as having nested items and sets the matching flag bits, 0x40000 here and 0x40
    // below.
    model.hasNestedItems = true;
    model.buildFlags |= 0x40000;
    if (nestedItems == null) {
      throw new NullPointerException("Null nestedItemsInternal");
    }
    model.nestedItemsInternal = nestedItems;
    ListStyle listStyle = ListStyle.VERTICAL_LIST_STYLE;
    if (listStyle == null) {
      throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
    }
    model.nestedItemsDisplayInfoInternal = listStyle;
    model.nestedEnabled = true;
    model.buildFlags |= 0x40;
    Object[] items = {componentBuilder.build()};
    // Runs once, for index 0, and throws if the built item is null.
    for (; i <= 0; i++) {
      if (items[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    return new ImmutableList(items, 1);
  }
}
