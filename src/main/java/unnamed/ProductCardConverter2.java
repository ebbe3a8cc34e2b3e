/*
 * Builds a one-item list for an Item4 card. buildFor sets the converter name, a layout id chosen
 * by the alternate flag, full-width styles and copied tracking bytes. It then adds a text block
 * binder, at most one label or image row, and either a command or a hidden state.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.Internal;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ProductCardConverter2 implements ListStore {
  private final boolean alternate;

  public ProductCardConverter2(boolean alternate_) {
    alternate = alternate_;
  }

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
    Item4 item4 = (Item4) o;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    Object[] arg = {"converter_name", simpleName};
    arg[0].getClass();
    simpleName.getClass();
    ImmutableMap converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) componentBuilder);
    itemModelBuilder.converterArgs = converterArgs;
    // alternate true, as passed by ProductCardOnFactory, picks the first layout id;
    // ProductCardOffFactory passes false and gets the second.
    itemModelBuilder.layoutId = alternate ? 2131624267 : 2131624266;
    itemModelBuilder.buildFlags |= 0x1000;
    int i = ItemLayoutStyle.FULL_WIDTH.layoutCode;
    int buildFlags = itemModelBuilder.buildFlags;
    itemModelBuilder.portraitLayoutStyle = i;
    itemModelBuilder.landscapeLayoutStyle = i;
    itemModelBuilder.buildFlags = buildFlags | 0x6000;
    byte[] trackingParams;
    ByteString pacRaw = item4.trackingParams;
    // Empty tracking bytes reuse Internal.EMPTY_BYTE_ARRAY. Non-empty bytes are copied into a new array.
    int size = pacRaw.size();
    if (size == 0) {
      trackingParams = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingParams = new byte[size];
      pacRaw.copyTo(trackingParams, 0, 0, size);
    }
    itemModelBuilder.trackingParams = trackingParams;
    // Each text part is gated by a presence bit: 1 title, 2 subtitle, 4 sizes, 8 badge, 16 footer.
    // A clear bit passes null to buildSpanned or leaves sizes null. A set bit with a null field
    // uses the default instance.
    Spanned spanned = FormattedStringUtils.buildSpanned((((item4.bitField0 & 1) != 0)
      ? (item4.title == null ? TextContent.DEFAULT_INSTANCE : item4.title)
          : null), null, null, null);
    Spanned spanned2 = FormattedStringUtils.buildSpanned((((item4.bitField0 & 2) != 0)
      ? (item4.subtitle == null ? TextContent.DEFAULT_INSTANCE : item4.subtitle)
          : null), null, null, null);
    SizeList sizes = (((item4.bitField0 & 4) != 0)
      ? (item4.sizes == null ? SizeList.DEFAULT_INSTANCE : item4.sizes)
          : null);
    Spanned spanned3 = FormattedStringUtils.buildSpanned((((item4.bitField0 & 8) != 0)
      ? (item4.badge == null ? TextContent.DEFAULT_INSTANCE : item4.badge)
          : null), null, null, null);
    Spanned spanned4 = FormattedStringUtils.buildSpanned((((item4.bitField0 & 16) != 0)
      ? (item4.footer == null ? TextContent.DEFAULT_INSTANCE : item4.footer)
          : null), null, null, null);
    // TextBlock takes its arguments in a different order from the bits: title, sizes, badge,
    // subtitle, footer.
    TextBlock textBlock = new TextBlock(spanned, sizes, spanned3, spanned2, spanned4);
    ViewBinder[] argArray = new ViewBinder[1];
    argArray[0] = new TableRowLabelBinder(textBlock);
    List actions = itemModelBuilder.viewActions;
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(argArray));
    // Labels take priority over images. A non-empty labels list adds a label row built from labels
    // and labelValues, and images are used only when labels is empty. With both lists empty, no
    // second binder is added. labelValues feeds whichever row is built.
    if (item4.labels.size() > 0) {
      LabelSet labelSet = new LabelSet((TextContent[]) item4.labels.toArray(new TextContent[0]), FormattedStringUtils.toSpannedArray(item4.labelValues));
      ViewBinder[] argArray2 = new ViewBinder[1];
      argArray2[0] = new LabelRowBinder(labelSet);
      List actions2 = itemModelBuilder.viewActions;
      if (actions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      actions2.addAll(Arrays.asList(argArray2));
    } else if (item4.images.size() > 0) {
      ViewBinder[] argArray3 = new ViewBinder[1];
      argArray3[0] = new UpdatableTextBinder2(new LabelData((ImageProto[]) item4.images.toArray(new ImageProto[0]), (TextContent[]) item4.labelValues.toArray(new TextContent[0])));
      List actions2 = itemModelBuilder.viewActions;
      if (actions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      actions2.addAll(Arrays.asList(argArray3));
    }
    // Bit 128 decides between binding a command, defaulted when null, and hiding the item with
    // visible = false and bit 0x10000. For bitField0 = 1 | 4 | 128 the card gets a title, sizes
    // and a command, and its other text parts are null.
    if ((item4.bitField0 & 128) != 0) {
      Command command = item4.command;
      itemModelBuilder.command = command == null ? Command.defaultInstance : command;
    } else {
      itemModelBuilder.visible = false;
      itemModelBuilder.buildFlags |= 0x10000;
    }
    DisplayItem[] itemArray = {componentBuilder.build()};
    // A mutable ArrayList with room for six holds the single built item.
    ArrayList<Object> list = new ArrayList<Object>(6);
    Collections.addAll(list, itemArray);
    return list;
  }
}
