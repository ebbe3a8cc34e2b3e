/*
 * Turns a ReadStats message into one display item on the listitem_xsyu layout. Bit 4 of the
 * message's code decides whether its bound command is attached and which badge shows its start
 * text. elapsedMillis chooses between a formatter-driven status and a topic text status, and the
 * flag object decides whether an action group is appended. The injected holder is read only for
 * the formatter status.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableMap;
import android.text.Spanned;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class BannerItemConverter implements ListStore {
  /**
   * Its first source must be a ValueHolderFactory and its second must yield a ValueFormatter; both
   * casts run only when elapsedMillis is 208.
   */
  private final TwoProviderHolder dependencies;
  private final ClientConfig2 flags;

  public BannerItemConverter(TwoProviderHolder dependencies, ClientConfig2 flags) {
    this.dependencies = dependencies;
    this.flags = flags;
  }

  @Override
  public final List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public final List<DisplayItem> listFor(Object item) {
    throw null;
  }

  @Override
  public final List<DisplayItem> buildFor(Object item, ValueListMapper builder) {
    ReadStats progress = (ReadStats) item;
    // Bit 4 is read once and steers three things: the item command, the badge choice and the
    // command inside the optional action group.
    boolean hasFinish = (progress.code & 4) != 0;
    Command command;
    if (hasFinish) {
      command = progress.bound;
      if (command == null) {
        command = Command.defaultInstance;
      }
    } else {
      command = null;
    }

    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);
    builderState.layout = R.layout.listitem_xsyu;
    builderState.presenceMask |= 0x1000;
    // An empty token reuses EmptyByteArrays.EMPTY; otherwise a new array receives a copy, so a
    // 5-byte token gives a fresh byte[5].
    ByteString token = progress.token;
    int size = token.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      token.copyTo(trackingParams, 0, 0, size);
    }
    builderState.trackingParams = trackingParams;
    builderState.command = command;

    ViewBinder[] actions = new ViewBinder[3];
    // The start text reaches exactly one badge. With bit 4 set the primary badge gets it and the
    // secondary gets null, and the reverse holds when the bit is clear.
    TextContent primaryText;
    if (hasFinish) {
      primaryText = progress.start;
      if (primaryText == null) {
        primaryText = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      primaryText = null;
    }
    actions[0] = new BadgeViewAction(R.id.primary_badge, primaryText);
    TextContent secondaryText;
    if (hasFinish) {
      secondaryText = null;
    } else {
      secondaryText = progress.start;
      if (secondaryText == null) {
        secondaryText = TextContent.DEFAULT_INSTANCE;
      }
    }
    actions[1] = new BadgeViewAction(R.id.secondary_badge, secondaryText);
    ViewBinder statusAction;
    // Each such call builds a new ValueHolder and fetches a formatter. Any other value shows the
    // topic as spanned text, defaulted when absent.
    if (progress.elapsedMillis == 208L) {
      TwoProviderHolder holder = this.dependencies;
      InjectProvider source = ((ValueHolderFactory) holder.firstSource).provider;
      ValueHolder valueHolder = new ValueHolder(source);
      ValueFormatter formatter = (ValueFormatter) holder.secondSource.get();
      statusAction = new ValueTextViewAction(valueHolder, formatter);
    } else {
      TextContent topic = progress.topic;
      Spanned spanned = FormattedStringUtils.buildSpanned(
          topic == null ? TextContent.DEFAULT_INSTANCE : topic, null, null, null);
      statusAction = new TextViewAction(R.id.status_text, spanned, 8);
    }
    actions[2] = statusAction;
    // viewActions must already exist on the default builder, or an IllegalStateException stops the
    // conversion.
    List actionTarget = builderState.viewActions;
    if (actionTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actionTarget.addAll(Arrays.asList(actions));

    // When enabled, one ActionGroup follows the three actions and carries the same command, which
    // may be null.
    if (this.flags.isEnabled()) {
      DisplayConfig defaultConfig = DisplayConfig.DEFAULT;
      DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
      configBuilder.text = null;
      configBuilder.command = command;
      configBuilder.weight = 2;
      configBuilder.flags = 4;
      DisplayConfig config = configBuilder.buildItem();
      ViewBinder[] groupActions = {new ActionGroup(0, config)};
      List groupTarget = builderState.viewActions;
      if (groupTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      groupTarget.addAll(Arrays.asList(groupActions));
    }

    // The loop rejects a null built item with a NullPointerException naming index 0 before the
    // immutable copy.
    Object[] items = {componentBuilder.build()};
    for (int index = 0; index <= 0; index++) {
      if (items[index] == null) {
        throw new NullPointerException(StringConcat.concatInt(index, "at index "));
      }
    }
    return ImmutableList.copyOf(items);
  }
}
