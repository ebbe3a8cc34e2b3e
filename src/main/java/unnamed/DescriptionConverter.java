/*
 * Builds one description row from a DescriptionData model. The row holds tracking bytes, title and
 * subtitle text bound to two text views, and a button taken from the impression log when its flag
 * allows. A missing title, subtitle or log falls back to a default instance, and the row is
 * returned as an immutable one-element list.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.text.Spanned;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class DescriptionConverter implements ListStore {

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

    DescriptionData data = (DescriptionData) modelObject;

    DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();
    String converterName = this.getClass().getSimpleName();

    EntryChecks.checkEntryNotNull("converter_name", converterName);
    Object[] loggingEntries = new Object[2];
    // index is used only by the null-check loop at the end, and it reaches just element 0.
    int index = 0;
    loggingEntries[0] = "converter_name";
    loggingEntries[1] = converterName;
    // button stays null unless the impression log's bit 1 is set, and it is passed to bindButton
    // either way.
    ImpressionLog button = null;
    LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);

    ItemModelBuilder itemModelBuilder = (ItemModelBuilder) itemBuilder;
    itemModelBuilder.extras = loggingInfo;
    itemModelBuilder.layoutId = 2131624846;
    itemModelBuilder.buildFlags |= 0x1000;

    // A non-empty byte sequence is copied into a fresh array. An empty one uses the shared
    // EmptyByteArrays.EMPTY.
    ByteString trackingBytes = data.trackingParams;
    int size = trackingBytes.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      trackingBytes.copyTo(trackingParams, 0, 0, size);
    }
    itemModelBuilder.trackingParams = trackingParams;

    // Title and subtitle are each wrapped in a one-element array and appended to viewActions,
    // title first. viewActions must already exist on the builder, or IllegalStateException is
    // thrown.
    ViewBinder[] titleActions = new ViewBinder[1];
    TextContent title = data.title;
    Spanned titleText = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
    titleActions[0] = new TextViewAction(2131429418, titleText, 8);
    List titleActionList = itemModelBuilder.viewActions;
    if (titleActionList == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    titleActionList.addAll(Arrays.asList(titleActions));

    ViewBinder[] subtitleActions = new ViewBinder[1];
    TextContent subtitle = data.subtitle;
    Spanned subtitleText = FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null);
    subtitleActions[0] = new TextViewAction(2131429417, subtitleText, 8);
    List subtitleActionList = itemModelBuilder.viewActions;
    if (subtitleActionList == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    subtitleActionList.addAll(Arrays.asList(subtitleActions));

    TimeRange2 impressionLog = data.impressionLog;
    if (impressionLog == null) {
      impressionLog = TimeRange2.defaultInstance;
    }
    // Bit 1 of bitField0 decides whether a button is read. For example, 3 has bit 1 set and takes
    // the log's button, or ImpressionLog.DEFAULT_INSTANCE when that is null, while 2 leaves button
    // null.
    if (impressionLog != null && (impressionLog.bitField0 & 1) != 0) {
      button = impressionLog.button;
      if (button == null) {
        button = ImpressionLog.DEFAULT_INSTANCE;
      }
    }
    LiteConverterUtil.bindButton(itemBuilder, button, 2131429416, 0);

    Object[] items = {itemBuilder.build()};
    // The loop checks only items[0]. A null build result throws NullPointerException, with a
    // message made from index and "at index ", before ImmutableList.copyOf sees it.
    for (; index <= 0; index++) {
      if (items[index] == null) {
        throw new NullPointerException(MessageFormatting.append(index, "at index "));
      }
    }
    return (List) ImmutableList.copyOf(items);
  }
}
