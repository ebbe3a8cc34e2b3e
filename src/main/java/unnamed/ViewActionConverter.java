/*
 * Converts a View message into one full-width view model. The model holds the tracking bytes, the
 * label, the lens item style, a weighted named-values block, left and right endpoint configs, two
 * label/image rows and an attribution image. buildFor turns repeated FormattedText fields into
 * Spanned labels and hands the values/extras and groups/members pairs to addViewActions. All
 * bindings are appended to the builder's viewActions list, which must already exist.
 */
package unnamed;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.Internal.ProtobufList;

public final class ViewActionConverter implements ListStore {
  // The first name/value pair is bound directly; the remaining pairs go into a named-values row.
  private static final void addViewActions(ViewModelBuilder builder,
      CharSequence[] names, ImageProto[] values, int baseId, int valueId, int itemLabelId) {
    // remove(0) takes the first element out of each list, so the config holds only the rest. For
    // example, names [a, b, c] bind a directly and leave [b, c] as labels. Both arrays need at
    // least one element, and their lengths are not compared.
    List l1 = DisplayItemUtil.toList(names);
    List l2 = DisplayItemUtil.toList(values);
    CharSequence firstName = (CharSequence) l1.remove(0);
    ImageProto firstValue = (ImageProto) l2.remove(0);
    NamedValuesConfigBuilder configBuilder = new NamedValuesConfigBuilder();
    // Unweighted with a single column, unlike the weighted block built in buildFor.
    configBuilder.isWeighted = false;
    configBuilder.columnCount = 1;
    configBuilder.labels = l1;
    configBuilder.namedValues = l2;
    NamedValuesConfig config = configBuilder.build();
    // The first name is bound as text on baseId with argument 8 and again as labeled text on
    // valueId, and the first image is bound on valueId.
    ViewBinder[] labelActions = {new TextViewAction(baseId, firstName, 8)};
    ViewModelBuilderImpl impl = (ViewModelBuilderImpl) builder;
    List viewActions = impl.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(labelActions));
    ViewBinder[] imageActions = {new ImageViewAction(valueId, firstValue)};
    List viewActions1 = impl.viewActions;
    if (viewActions1 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions1.addAll(Arrays.asList(imageActions));
    ViewBinder[] textActions = {new LabeledTextBinder(valueId, firstName)};
    List viewActions2 = impl.viewActions;
    if (viewActions2 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions2.addAll(Arrays.asList(textActions));
    // The row binder on itemLabelId receives the remaining pairs' config together with both view
    // ids through LayoutSpec.
    ViewBinder[] rowActions = {new ConstraintRowBinder(itemLabelId, new LayoutSpec(config, baseId, valueId))};
    List viewActions3 = impl.viewActions;
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(rowActions));
  }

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
    View view = (View) input;
    ViewModelBuilder builder = ConverterResult.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    ConverterLog.put("converter_name", simpleName);
    Object[] entries = {"converter_name", simpleName};
    entries[0].getClass();
    simpleName.getClass();
    ImageProto attribution = null;
    ConverterInfo converterInfo = new ConverterInfo(null, entries, 1);
    ViewModelBuilderImpl impl = (ViewModelBuilderImpl) builder;
    impl.converterInfo = converterInfo;
    impl.layoutId = R.layout.full_width_item;
    impl.setBits |= 0x1000;
    ByteData data = view.data;
    int size = data.size();
    byte[] bytes;
    // Empty data shares EmptyByteArrays.EMPTY; otherwise all size bytes are copied into a new array.
    if (size == 0) {
      bytes = EmptyByteArrays.EMPTY;
    } else {
      bytes = new byte[size];
      data.copyTo(bytes, 0, 0, size);
    }
    impl.trackingParams = bytes;
    impl.label = view.label;
    // The LENS_ITEM layout code is stored as both itemType and itemStyle, and setBits gains 0x6000
    // for the two.
    int itemType = impl.itemType = ItemLayoutStyle.LENS_ITEM.layoutCode;
    int setBits = impl.setBits;
    impl.itemStyle = itemType;
    impl.setBits = setBits | 0x6000;
    NamedValuesConfigBuilder configBuilder = new NamedValuesConfigBuilder();
    configBuilder.isWeighted = true;
    configBuilder.columnCount = 1;
    // Each id becomes one Spanned label, in order.
    FormattedText[] ids = (FormattedText[]) view.ids.toArray(new FormattedText[0]);
    CharSequence separator = FormattedStringUtils.separator;
    int length = ids.length;
    Spanned[] labels = new Spanned[length];
    for (int i = 0; i < length; i++) {
      labels[i] = FormattedStringUtils.buildSpanned(ids[i], null, null, null);
    }
    configBuilder.labels = Arrays.asList(labels);
    ProtobufList names = view.names;
    // A null names list throws NullPointerException; otherwise the list is handed to the config as
    // is.
    if (names == null) {
      throw new NullPointerException("Null namedValues");
    }
    configBuilder.namedValues = names;
    NamedValuesConfig config = configBuilder.build();
    ViewBinder[] namedValueActions = {new NamedValuesBinder(config)};
    List viewActions = impl.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(namedValueActions));
    EndpointProto owner = view.owner;
    // Missing owner or type endpoints fall back to DEFAULT_INSTANCE, and both sides use a SQUARE
    // aspect ratio.
    impl.leftConfig = owner == null ? EndpointProto.DEFAULT_INSTANCE : owner;
    AspectRatio aspectRatio = impl.leftAspectRatio = AspectRatio.SQUARE;
    EndpointProto type = view.type;
    impl.rightConfig = type == null ? EndpointProto.DEFAULT_INSTANCE : type;
    impl.rightAspectRatio = aspectRatio;
    FormattedText[] values = (FormattedText[]) view.values.toArray(new FormattedText[0]);
    int valuesLength = values.length;
    Spanned[] valueLabels = new Spanned[valuesLength];
    for (int i = 0; i < valuesLength; i++) {
      valueLabels[i] = FormattedStringUtils.buildSpanned(values[i], null, null, null);
    }
    // The values labels pair with the extras images on the base row ids.
    addViewActions(builder, valueLabels, (ImageProto[]) view.extras.toArray(new ImageProto[0]),
        R.id.full_item_base_label, R.id.full_item_base_value, R.id.full_item_base_row);
    FormattedText[] groups = (FormattedText[]) view.groups.toArray(new FormattedText[0]);
    int groupsLength = groups.length;
    Spanned[] groupLabels = new Spanned[groupsLength];
    for (int i = 0; i < groupsLength; i++) {
      groupLabels[i] = FormattedStringUtils.buildSpanned(groups[i], null, null, null);
    }
    // The groups labels pair with the members images on the branch row ids.
    addViewActions(builder, groupLabels, (ImageProto[]) view.members.toArray(new ImageProto[0]),
        R.id.full_item_branch_label, R.id.full_item_branch_value, R.id.full_item_branch_row);
    ViewBinder[] attributionActions = new ViewBinder[1];
    // The attribution image is used only when bit 2 of count is set; otherwise ImageViewAction
    // receives null.
    if ((view.count & 2) != 0) {
      attribution = view.image;
      if (attribution == null) {
        attribution = ImageProto.DEFAULT_INSTANCE;
      }
    }
    attributionActions[0] = new ImageViewAction(R.id.full_item_attribution, attribution);
    List viewActions1 = impl.viewActions;
    if (viewActions1 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions1.addAll(Arrays.asList(attributionActions));
    // The single built model is returned in a mutable ArrayList.
    List list = new ArrayList<>();
    list.add(builder.build());
    return list;
  }
}
