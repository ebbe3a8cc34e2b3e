/*
 * Turns a RangeMessage2 into a list of display items. An optional header item titled from
 * message.end comes first, present only when bit 0x1 of message.start is set. It is followed by
 * one item per text segment. Segment items come from one reused builder whose title alone changes
 * before each build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ThumbnailListConverter implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object object) {
    throw null;
  }

  @Override
  public final List buildFor(Object object, ValueListMapper builder) {
    RangeMessage2 message = (RangeMessage2) object;
    // A mutable list is returned even when nothing is added. With the header bit clear and no
    // segments, the result is empty.
    List result = new ArrayList();

    // Create and add metadata item if visibility flag is set
    ComponentBuilder metadataBuilder = DisplayItem.createDefaultBuilder();

    String simpleName = getClass().getSimpleName();
    ConverterChecks.validate("converter_name", simpleName);
    Object[] objArray = new Object[] {"converter_name", simpleName};
    objArray[0].getClass();
    simpleName.getClass();
    ConverterInfo info = new ConverterInfo(null, objArray, 1);

    ItemModelBuilder md1 = (ItemModelBuilder) metadataBuilder;

    md1.info = info;
    md1.layoutResId = 2131624156;
    md1.buildFlags |= 0x1000;
    // Example: start 0x1 with two segments yields three items, while start 0 with two segments
    // yields two.
    if ((message.start & 0x1) != 0) {
      // Build spanned title from message.end
      TextContent content = message.end;

      md1.title = FormattedStringUtils.buildSpanned(
          content != null ? content : TextContent.DEFAULT_INSTANCE, null, null, null);

      result.add(metadataBuilder.build());
    }

    // Create the builder shared by the segment items
    ComponentBuilder separatorBuilder = DisplayItem.createDefaultBuilder();

    String sepClassName = getClass().getSimpleName();
    ConverterChecks.validate("converter_name", sepClassName);
    Object[] objArray2 = new Object[] {"converter_name", sepClassName};
    objArray2[0].getClass();
    sepClassName.getClass();

    ConverterInfo sepInfo = new ConverterInfo(null, objArray2, 1);

    // sep1 is the same object as separatorBuilder, so each build() picks up the title just set.
    // Every other property is shared by all segment items.
    ItemModelBuilder sep1 = (ItemModelBuilder) separatorBuilder;

    sep1.info = sepInfo;
    sep1.layoutResId = 2131624157;
    int expanded = sep1.buildFlags;
    sep1.expanded = (0 != 0);
    sep1.buildFlags = expanded | 0x11000;

    // Iterate over segments and build one item per segment
    List segments = message.segments;
    Iterator it = segments.iterator();
    while (it.hasNext()) {
      // Segments are cast to TextContent and passed as they are, with no default-instance fallback
      // for a null entry.
      TextContent segment = (TextContent) it.next();
      sep1.title = FormattedStringUtils.buildSpanned(segment, null, null, null);

      result.add(separatorBuilder.build());
    }

    return result;
  }
}
