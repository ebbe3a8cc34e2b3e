/*
 * Builds a one-item list for a Request5 toggle card. It sets a layout id by the alternate flag,
 * full-width styles and tracking bytes. It then adds three view binders in a single append: a
 * table row, a toggle and a resource row.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.Internal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ToggleCardConverter implements ListStore {
  private final boolean alternate;

  public ToggleCardConverter(boolean alternate_) {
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
    Request5 request5 = (Request5) o;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    Object[] arg = {"converter_name", simpleName};
    arg[0].getClass();
    simpleName.getClass();
    ImmutableMap converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) componentBuilder);
    itemModelBuilder.converterArgs = converterArgs;
    // alternate true, as passed by ToggleCardOnFactory, gives the first layout id;
    // ToggleCardOffFactory passes false and gets the second.
    itemModelBuilder.layoutId = alternate ? 2131624269 : 2131624268;
    itemModelBuilder.buildFlags |= 0x1000;
    int i = ItemLayoutStyle.FULL_WIDTH.layoutCode;
    int buildFlags = itemModelBuilder.buildFlags;
    itemModelBuilder.portraitLayoutStyle = i;
    itemModelBuilder.landscapeLayoutStyle = i;
    itemModelBuilder.buildFlags = buildFlags | 0x6000;
    byte[] trackingParams;
    ByteString unknownFields = request5.unknownFields;
    // Empty tracking bytes reuse the shared Internal.EMPTY_BYTE_ARRAY array. Otherwise the bytes are
    // copied into a new array of the same size.
    int size = unknownFields.size();
    if (size == 0) {
      trackingParams = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingParams = new byte[size];
      unknownFields.copyTo(trackingParams, 0, 0, size);
    }
    itemModelBuilder.trackingParams = trackingParams;
    // The start text fills the first TextBlock slot and the end text the third; the other three
    // slots are null. Unlike ProductCardConverter2, no presence bits are tested, so a null start
    // or end falls back to the default TextContent.
    TextBlock textBlock = new TextBlock(FormattedStringUtils.buildSpanned((request5.start == null ? TextContent.DEFAULT_INSTANCE : request5.start), null, null, null), null, FormattedStringUtils.buildSpanned((request5.end == null ? TextContent.DEFAULT_INSTANCE : request5.end), null, null, null), null, null);
    ViewBinder[] argArray = new ViewBinder[3];
    // The items list is copied into a TextContent array; an empty list gives an empty array.
    argArray[0] = new TableRowBinder(new TableCellsHolder((TextContent[]) request5.items.toArray(new TextContent[0]), textBlock));
    argArray[1] = new ToggleViewAction(2131428162, 2130971117, true);
    // One boxed value is passed three times to ResourceRowAction, with a different value in the
    // second position.
    Integer dimension = Integer.valueOf(2131168395);
    argArray[2] = new ResourceRowAction(2131429844, dimension, Integer.valueOf(2131168388), dimension, dimension);
    List actions = itemModelBuilder.viewActions;
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    // All three binders go in with one addAll, so a null viewActions throws IllegalStateException
    // before any binder is added.
    actions.addAll(Arrays.asList(argArray));
    DisplayItem[] itemArray = {componentBuilder.build()};
    ArrayList<Object> list = new ArrayList<Object>(6);
    Collections.addAll(list, itemArray);
    return list;
  }
}
