/*
 * Turns a ProfileMessage3 into one display item on the listitem_qngn layout. The item carries the
 * message's extra bytes as tracking params, its title as spanned text, and a click command and a
 * navigation endpoint, each gated by a bit of revision. The result is an immutable single-element
 * list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.List;

public final class TextItemConverter implements ListStore {
  @Override
  public final List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public final List<DisplayItem> listFor(Object item) {
    throw null;
  }

  @Override
  public final List<DisplayItem> buildFor(Object item, ValueListMapper originItem) {
    ProfileMessage3 popMessage = (ProfileMessage3) item;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);
    ByteSequence extra = popMessage.extra;
    // An empty extra shares EmptyByteArrays.EMPTY; otherwise its bytes are copied.
    int size = extra.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      extra.copyTo(trackingParams, 0, 0, size);
    }
    builderState.trackingParams = trackingParams;

    Command onClick;
    // Bit 16 of revision attaches details as the command, defaulted when absent; with the bit
    // clear the command is null.
    if ((popMessage.revision & 16) != 0) {
      onClick = popMessage.details;
      if (onClick == null) {
        onClick = Command.defaultInstance;
      }
    } else {
      onClick = null;
    }
    builderState.command = onClick;

    builderState.layout = R.layout.listitem_qngn;
    builderState.presenceMask |= 0x1000;
    TextContent title = popMessage.title;
    // An absent title is spanned from TextContent.DEFAULT_INSTANCE, so the builder's title is set
    // on every call.
    builderState.title = FormattedStringUtils.buildSpanned(
            title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);

    NavEndpoint icon = null;
    // Bit 8 gates the icon endpoint in the same way, with NavEndpoint.DEFAULT_INSTANCE as the
    // fallback.
    if ((popMessage.revision & 8) != 0) {
      icon = popMessage.icon;
      if (icon == null) {
        icon = NavEndpoint.DEFAULT_INSTANCE;
      }
    }
    builderState.navigationEndpoint = icon;
    return Collections.<DisplayItem>singletonList(componentBuilder.build());
  }
}
