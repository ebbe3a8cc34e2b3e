/*
 * Turns a FrameStyle message into a list holding one ItemModel. buildFor fills an
 * ItemModelBuilderImpl field by field: logging parameters, command, tracking bytes, title,
 * container config, layout and an ordered list of view actions. The padding mode picks the layout:
 * mode 3 uses the id passed to the constructor, and any other mode uses the default row layout.
 * The providers build instances that differ only in that layout id.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.graphics.Color;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

public final class CardConverter2 implements ListStore {

  /**
   * Layout used only when the padding mode maps to 3.
   */
  private final int layoutId;

  public CardConverter2(int layoutId) {
    this.layoutId = layoutId;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object data) {
    throw null;
  }

  @Override
  public final List buildFor(Object data, ValueListMapper context) {
    // The data must be a FrameStyle, or the cast throws ClassCastException.
    FrameStyle frameStyle = (FrameStyle) data;
    ItemModelBuilder itemModelBuilder = ItemModel.builder();

    BorderSpec padding =
        frameStyle.padding;
    int padding_int = PaddingModes.toType((padding != null ? padding : BorderSpec.DEFAULT_INSTANCE).mode);
    if (padding_int == 0) {
      padding_int = 1;
    }
    // An empty color or opaque white adds no background binder. For example, "#FF000000" sets
    // hasColor, and the color string is parsed later.
    boolean hasColor = !frameStyle.color.isEmpty() && !"#FFFFFFFF".equals(frameStyle.color);

    // At runtime this is "CardConverter2", stored as the single logging entry.
    String converterName = getClass().getSimpleName();
    Object[] loggingEntries = {"converter_name", converterName};
    ImmutableMap loggingParams = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
    // The builder's fields are set directly, which relies on ItemModel.builder() returning an
    // ItemModelBuilderImpl.
    ItemModelBuilderImpl builder = (ItemModelBuilderImpl) itemModelBuilder;
    builder.loggingParams = loggingParams;

    Command command = frameStyle.shape;
    // A null shape is replaced by the default Command.
    builder.command = command != null ? command : Command.defaultInstance;

    ByteString alignment2 = frameStyle.alignment;
    int alignmentSize = alignment2.size();
    byte[] trackingParams;
    // With zero size the existing Internal.EMPTY_BYTE_ARRAY array is reused instead of allocating.
    if (alignmentSize == 0) {
      trackingParams = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingParams = new byte[alignmentSize];
      // Copies every byte of the alignment into a new array, so a 4-byte alignment gives a 4-byte
      // trackingParams.
      alignment2.copyTo(trackingParams, 0, 0, alignmentSize);
    }
    builder.trackingParams = trackingParams;

    TextContent text;
    // When flag 0x10 is clear, buildSpanned receives null. When the flag is set but content is
    // null, the default TextContent is used.
    if ((frameStyle.bitField0_ & 0x10) != 0) {
      text = frameStyle.content;
      if (text == null) {
        text = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      text = null;
    }
    builder.title = FormattedStringUtils.buildSpanned(text, null, null, null);

    ContainerConfig border = frameStyle.border;
    builder.containerConfig = border != null ? border : ContainerConfig.DEFAULT_INSTANCE;

    builder.aspectRatio = AspectRatio.SQUARE;
    builder.frameStyle = frameStyle;

    builder.layoutId = padding_int == 3 ? this.layoutId : R.layout.item_row2_default;
    // Marks layoutId as set.
    builder.setBits |= 0x1000;

    // viewActions must already be initialised on the builder. Actions are appended in order: the
    // boolean action, then clickability, then background, then the duration view actions.
    List viewActions = builder.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(new BooleanAction(0, Boolean.TRUE)));

    // The clickability binder is added only while flag 0x40 of bitField0_ is clear.
    if ((frameStyle.bitField0_ & 0x40) == 0) {
      viewActions.addAll(Arrays.asList(new ClickabilityBinder(0)));
    }

    if (hasColor) {
      viewActions.addAll(Arrays.asList(
          new BackgroundColorBinder(R.id.item_background_outer, Color.parseColor(frameStyle.color))));
    }

    // With no children the duration view is hidden but keeps its space. Otherwise it is made
    // visible and given badge data read from the first child.
    if (frameStyle.children.size() == 0) {
      viewActions.addAll(Arrays.asList(
          new SpacedViewAction(R.id.duration_text_view, View.INVISIBLE)));
    } else {
      BadgesDataBuilder badgesBuilder = BadgesData.builder();
      BadgesDataBuilderImpl badgesBuilderImpl = (BadgesDataBuilderImpl) badgesBuilder;
      badgesBuilderImpl.textAppearance = R.style.TextAppearance_MaterialComponents_Overline;
      badgesBuilderImpl.backgroundRes = R.drawable.point4_background_corner_radius_2dp;
      badgesBuilderImpl.setBits |= 5;

      // Reads the badges extension of the first child.
      FollowEntity firstChild = (FollowEntity) frameStyle.children.get(0);
      bdhp extension = GeneratedMessageLite.checkIsLite(UnpluggedBellFollowEntityListExtensions.followEntityListExtension);
      // The extension must be defined for FollowEntity's default instance, or an
      // IllegalArgumentException is thrown.
      if (extension.a != firstChild.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bdhe extensions = firstChild.p;
      bdho descriptor = extension.d;
      bdjq fieldMap = extensions.b;
      if (!fieldMap.c && !fieldMap.e) {
        fieldMap.a();
      }
      int index = fieldMap.b(descriptor);
      Object extensionValue = null;
      if (index >= 0) {
        extensionValue = ((bdjn) fieldMap.a[index]).a;
      }
      // A lazily held value is swapped for a resolved object before the cast to
      // FollowEntityExtension.
      if (extensionValue instanceof LazyField) {
        LazyField lazyValue = (LazyField) extensionValue;
        extensionValue = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          extensionValue = lazyValue.d;
        } catch (InvalidProtocolBufferException exception) {
          byte unusedByte = lazyValue.b.b;
          extensionValue = lazyValue.a;
        }
      }
      ImmutableList rendererBadges = ImmutableList.copyOf(((FollowEntityExtension) (extensionValue == null
          ? extension.b
          : extension.b(extensionValue))).badges);
      if (rendererBadges == null) {
        throw new NullPointerException("Null rendererBadges");
      }
      badgesBuilderImpl.rendererBadges = rendererBadges;
      BadgesData badgesData = badgesBuilder.build();
      // Visibility is set before the badge binder so both apply to the same duration view.
      viewActions.addAll(Arrays.asList(
          new SpacedViewAction(R.id.duration_text_view, View.VISIBLE),
          new BadgesLayoutBinder(R.id.duration_text_view, badgesData)
      ));
    }

    ItemModel[] items = {itemModelBuilder.build()};
    // The single built item is returned in a mutable ArrayList.
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, items);
    return list;
  }
}
