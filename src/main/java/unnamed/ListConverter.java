/*
 * Converts an UnpluggedBellFollowRequest into an immutable list of view models: an optional header
 * item first, followed by the converted results of each entry message. Entries are converted
 * through the ProtoConverterContext supplied as context.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class ListConverter implements ListStore {
  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object o) {
    throw null;
  }

  @Override
  public final List buildFor(Object input, ValueListMapper context) {
    UnpluggedBellFollowRequest unpluggedBellFollowRequest = (UnpluggedBellFollowRequest) input;
    ListBuilder result = new ListBuilder(4);
    // The header is built only when bit 2 is set, with the header_wrapper_item layout, the heading
    // (defaulted when null) and a copy of the tracking bytes.
    if ((unpluggedBellFollowRequest.bitField0 & 2) != 0) {
      ViewModelBuilder builder = ConverterResult.createDefaultBuilder();
      String simpleName = getClass().getSimpleName();
      ConverterLog.put("converter_name", simpleName);
      Object[] entries = {"converter_name", simpleName};
      entries[0].getClass();
      simpleName.getClass();
      ConverterInfo converterInfo = new ConverterInfo(null, entries, 1);
      ViewModelBuilderImpl impl = (ViewModelBuilderImpl) builder;
      impl.converterInfo = converterInfo;
      impl.layoutId = R.layout.header_wrapper_item;
      impl.setBits |= 0x1000;
      TextContent text = unpluggedBellFollowRequest.heading;
      impl.title = FormattedStringUtils.buildSpanned(text == null ? TextContent.DEFAULT_INSTANCE : text, null, null, null);
      ByteData payload = unpluggedBellFollowRequest.payload;
      int size = payload.size();
      byte[] bytes;
      if (size == 0) {
        bytes = EmptyByteArrays.EMPTY;
      } else {
        bytes = new byte[size];
        payload.copyTo(bytes, 0, 0, size);
      }
      impl.trackingParams = bytes;
      result.add(builder.build());
    }
    for (ExtensionMessage entry : (Iterable<ExtensionMessage>) unpluggedBellFollowRequest.entries) {
      // context must be a ProtoConverterContext. Each non-null entry is converted with a fresh
      // binding from registry.createBinding(), and null entries add nothing.
      ProtoConverterContext converterContext = (ProtoConverterContext) context;
      ConverterRegistry registry = converterContext.registry;
      registry.getClass();
      result.addAll(entry != null
          ? ProtoConverterContext.convert(entry, converterContext.bindingFor(registry.createBinding()))
          : ImmutableList.of());
    }
    // Set before the items array is copied into the ImmutableList.
    result.copyOnWrite = true;
    // items can be longer than size, so only the first count elements are copied; for example,
    // count 3 copies items[0] through items[2]. A count of 0 returns ImmutableList.of().
    Object[] items = result.items;
    int count = result.size;
    return count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(items, count));
  }
}
