/*
 * Converts a PlayerConfig2 section list into two or three display items in a mutable list. The
 * first is a header with the primary and secondary text binders, tracking bytes and FrameStyle
 * colors. A first section item follows. When any child converts to something, a hidden radio group
 * of the converted children comes last. Each child's items are followed by a non-first section
 * item, and buildSectionItem builds both kinds of section item.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionListConverter implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object msg) {
    throw null;
  }

  @Override
  public final List buildFor(Object msg, ValueListMapper converters) {
    // msg must be a PlayerConfig2 and converters a ConverterRegistry3, or the casts throw
    // ClassCastException.
    PlayerConfig2 sectionList = (PlayerConfig2) msg;
    List results = new ArrayList();
    ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    ItemModelBuilder button = (ItemModelBuilder) builder;
    button.layoutRes = 2131624152;
    button.buildFlags |= 4096;
    ByteSequence createdAt = sectionList.createdAt;
    // A createdAt of size 0 reuses EmptyByteArrays.EMPTY; a size of 3, say, gets a new three-byte
    // array copied from offset 0.
    int size = createdAt.size();
    byte[] trackingBytes;
    if (size == 0) {
      trackingBytes = EmptyByteArrays.EMPTY;
    } else {
      trackingBytes = new byte[size];
      createdAt.copyTo(trackingBytes, 0, 0, size);
    }
    button.trackingParams = trackingBytes;
    TextContent title = sectionList.primaryText;

    if (title == null) {
      title = TextContent.DEFAULT_INSTANCE;
    }
    BadgeViewAction primaryText = new BadgeViewAction(2131429337, title);
    // The bit with value 2 selects the second binder. For example, bitField0 = 3 binds
    // secondaryText, while bitField0 = 1 puts a SpacedViewAction with 8 on the same view id.
    boolean hasSecondaryText = (sectionList.bitField0 & 2) != 0;
    ViewBinder secondaryText;
    if (hasSecondaryText) {
      TextContent secondTitle = sectionList.secondaryText;
      if (secondTitle == null) {
        secondTitle = TextContent.DEFAULT_INSTANCE;
      }
      secondaryText = new BadgeViewAction(2131429545, secondTitle);
    } else {
      secondaryText = new SpacedViewAction(2131429545, Integer.valueOf(8));
    }
    ViewBinder[] viewActions2 = new ViewBinder[]{primaryText, secondaryText};
    List viewActions3 = button.viewActions;
    // viewActions must be set on the builder, otherwise IllegalStateException is thrown.
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(viewActions2));

    EntityMessage entityMessage = sectionList.primaryKey;

    if (entityMessage == null) {
      entityMessage = EntityMessage.DEFAULT_INSTANCE;
    }
    FrameStyle style = null;
    if (entityMessage != null) {
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
      if (extension.containingType != entityMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // The value lookup runs only when hasField reports the extension present; otherwise style
      // stays null for addColors.
      boolean hasField = entityMessage.extensions.hasField(extension.descriptor);
      if (hasField) {
        ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
        if (extension2.containingType != entityMessage.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = entityMessage.extensions;
        ExtensionDescriptor descriptor = extension2.descriptor;
        FieldMap fields = extensions.fields;
        // A mutable map without lazy entries is made immutable before findIndex.
        if (!fields.immutable && !fields.hasLazy) {
          fields.makeImmutable();
        }
        int index = fields.findIndex(descriptor);
        Object value2;
        if (index >= 0) {
          value2 = ((FieldEntry) fields.entries[index]).value;
        } else {
          value2 = null;
        }
        // A lazy entry resolves to its parsed value, or to its default if parsing throws
        // InvalidProtocolBufferException.
        if (value2 instanceof Lazy) {
          ScopedProvider lazyValue = (ScopedProvider) value2;
          value2 = lazyValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value2 = lazyValue.value;
          } catch (InvalidProtocolBufferException e) {
            byte unusedTag = lazyValue.source.tag;
            value2 = lazyValue.defaultValue;
          }
        }
        style = (FrameStyle) (value2 == null ? extension2.defaultValue : extension2.fromValue(value2));
      }
    }

    BaseUserPackageRendererConverter.addColors(style, builder);
    results.add(builder.build());

    // The first section item follows the header and carries no padding binder.
    DisplayItem sectionItem = buildSectionItem(true);
    results.add(sectionItem);

    List nestedItems = new ArrayList();
    List items = sectionList.items;
    for (EntityMessage item : (List<EntityMessage>) items) {
      ConverterRegistry3 registry = (ConverterRegistry3) converters;
      ItemProvider3 contextProvider = registry.contextProvider;
      List converted;
      // A null child, or one that converts to nothing, adds no items and no section item.
      if (item != null) {
        converted = ConverterRegistry3.convertObject(item, registry.withContext(contextProvider.getOwnerMode()));
      } else {
        converted = ImmutableList.of();
      }
      // For example, children converting to 2, 0 and 1 items give nestedItems of 2 items, a
      // section item, 1 item and a section item, five entries in all.
      if (!converted.isEmpty()) {
        nestedItems.addAll(converted);
        DisplayItem sectionItem2 = buildSectionItem(false);
        nestedItems.add(sectionItem2);
      }
    }

    // If no child produced items, the radio group is left out and only two items are returned.
    if (!nestedItems.isEmpty()) {
      ComponentBuilder nestedBuilder = DisplayItem.createDefaultBuilder();
      Class subclass = getClass();
      String simpleClassName = subclass.getSimpleName();
      Object value = simpleClassName;
      EntryChecks.checkEntryNotNull("converter_name", (Object) simpleClassName);
      Object[] params = new Object[]{"converter_name", null};
      params[1] = value;
      ImmutableMap loggingParams = ImmutableMap.of(params[0], params[1]);
      ItemModelBuilder button2 = (ItemModelBuilder) nestedBuilder;
      button2.loggingParams = loggingParams;
      button2.layoutRes = 2131624095;
      int newFlags2 = button2.buildFlags;
      button2.nestedItemsSet = true;
      button2.buildFlags = newFlags2 | 266240;
      button2.nestedItemsInternal = nestedItems;
      if (ListStyle.VERTICAL_RADIO_BUTTON_GROUP_STYLE == null) {
        throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
      }
      button2.nestedItemsDisplayInfoInternal = ListStyle.VERTICAL_RADIO_BUTTON_GROUP_STYLE;
      button2.unwrapRuleInternal = 3;
      DisplayItem nestedDisplayItem = nestedBuilder.build();
      results.add(nestedDisplayItem);
    }
    return results;
  }

  /**
   * Builds a non-interactive section item. Only non-first items get the PaddingAction binder, so
   * the first one has none.
   */
  private static DisplayItem buildSectionItem(boolean isFirstSection) {
    ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    ItemModelBuilder button = (ItemModelBuilder) builder;
    button.layoutRes = 2131624709;
    int newFlags = button.buildFlags;
    button.interactive = false;
    // interactive is cleared and buildFlags gains the bits of 69632 on every call.
    button.buildFlags = newFlags | 69632;
    if (!isFirstSection) {
      int[] iArray = new int[]{2131168388, 0, 0, 0};
      PaddingAction action = new PaddingAction(2131429094, iArray);
      ViewBinder[] viewActions2 = new ViewBinder[]{action};
      List viewActions3 = button.viewActions;
      if (viewActions3 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions3.addAll(Arrays.asList(viewActions2));
    }
    DisplayItem sectionItem = builder.build();
    return sectionItem;
  }
}
