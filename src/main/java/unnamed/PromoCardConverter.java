/*
 * Turns a PlayerConfig2 promo card into one display item, returned in a mutable list. The item
 * gets logging params, tracking bytes, primary and secondary text binders and six SpacedViewAction
 * binders. The base class's addColors then applies colors from the FrameStyle extension on the
 * card's primary key. When the card's items convert to at least one display item, they are nested
 * in a vertical list, and whether the last nested item is active picks the layout.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class PromoCardConverter extends BaseUserPackageRendererConverter {

  public PromoCardConverter(ConfigFlags2 configFlags) {
    super(configFlags);
  }

  @Override
  public final List buildFor(Object msg, ValueListMapper converters) {
    // msg must be a PlayerConfig2; any other type throws ClassCastException.
    PlayerConfig2 promoCard = (PlayerConfig2) msg;
    ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    Class subclass = getClass();
    String simpleClassName = subclass.getSimpleName();
    Object value = simpleClassName;
    EntryChecks.checkEntryNotNull("converter_name", (Object) simpleClassName);
    Object[] params = new Object[]{"converter_name", null};
    params[1] = value;
    ImmutableMap loggingParams = ImmutableMap.of(params[0], params[1]);
    ItemModelBuilder button = (ItemModelBuilder) builder;
    button.loggingParams = loggingParams;
    // This layout is the default; it may be replaced below once the nested items are known.
    button.layoutRes = 2131624616;
    button.buildFlags |= 4096;
    ByteSequence createdAt = promoCard.createdAt;
    // For example, size 0 reuses EmptyByteArrays.EMPTY, while size 4 allocates four bytes and
    // copies createdAt into them from offset 0.
    int size = createdAt.size();
    byte[] trackingBytes;
    if (size == 0) {
      trackingBytes = EmptyByteArrays.EMPTY;
    } else {
      trackingBytes = new byte[size];
      createdAt.copyTo(trackingBytes, 0, 0, size);
    }
    button.trackingParams = trackingBytes;
    TextContent title = promoCard.primaryText;

    // A missing text falls back to TextContent.DEFAULT_INSTANCE, so neither text binder is built
    // from a null field.
    if (title == null) {
      title = TextContent.DEFAULT_INSTANCE;
    }

    BadgeViewAction primaryText = new BadgeViewAction(2131429338, title);
    TextContent text2 = promoCard.secondaryText;

    if (text2 == null) {
      text2 = TextContent.DEFAULT_INSTANCE;
    }

    BadgeViewAction secondaryText = new BadgeViewAction(2131429546, text2);

    // All six SpacedViewAction binders below share this Integer 8 as their second argument.
    Integer action2 = 8;
    ViewBinder[] viewActions2 = new ViewBinder[]{primaryText, secondaryText, new SpacedViewAction(2131429331, action2), new SpacedViewAction(2131429329, action2)};
    List viewActions3 = button.viewActions;
    // viewActions must already exist on the builder. If it is null, each append throws
    // IllegalStateException.
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(viewActions2));

    viewActions2 = new ViewBinder[]{new SpacedViewAction(2131429332, action2), new SpacedViewAction(2131429171, action2), new SpacedViewAction(2131427669, action2)};
    viewActions3 = button.viewActions;
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(viewActions2));

    viewActions2 = new ViewBinder[]{new SpacedViewAction(2131427812, action2)};
    viewActions3 = button.viewActions;
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(viewActions2));

    // style stays null unless the primary key carries the FrameStyle extension, and addColors then
    // receives null.
    FrameStyle style = null;
    Object value2 = null;
    EntityMessage entityMessage = promoCard.primaryKey;
    if (entityMessage == null) {
      entityMessage = EntityMessage.DEFAULT_INSTANCE;
    }

    if (entityMessage != null) {
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
      if (extension.containingType != entityMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // hasField is checked first, so an absent extension never reaches the value lookup.
      if (entityMessage.extensions.hasField(extension.descriptor)) {
        ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
        if (extension2.containingType != entityMessage.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = entityMessage.extensions;
        ExtensionDescriptor descriptor = extension2.descriptor;
        FieldMap fields = extensions.fields;
        if (!fields.immutable && !fields.hasLazy) {
          fields.makeImmutable();
        }
        // A negative index leaves value2 null and the extension default is used. A lazy value
        // resolves to its default when parsing fails.
        int index = fields.findIndex(descriptor);
        if (index >= 0) {
          value2 = ((FieldEntry) fields.entries[index]).value;
        }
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

    addColors(style, builder);

    // An empty items list skips nesting entirely and keeps the default layout.
    if (!promoCard.items.isEmpty()) {
      // Each item becomes a list of display items through ExpandItemFunction, and flatMap with
      // FlattenFunction merges those lists in order.
      List items = (List) Collection$_EL.stream(promoCard.items).map(new ExpandItemFunction(converters))
          .flatMap(new FlattenFunction()).collect(Collectors.toList());
      if (!items.isEmpty()) {
        // Only the last converted item decides the layout: an active one picks 2131624617,
        // otherwise 2131624616 is set again.
        boolean isActive = ((DisplayItem) items.get(items.size() - 1)).isActive();
        button.layoutRes = isActive ? 2131624617 : 2131624616;
        int newFlags = button.buildFlags;
        button.nestedItemsSet = true;
        button.buildFlags = newFlags | 266240;
        if (items == null) {
          throw new NullPointerException("Null nestedItemsInternal");
        }
        button.nestedItemsInternal = items;
        if (ListStyle.VERTICAL_LIST_STYLE == null) {
          throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
        }
        button.nestedItemsDisplayInfoInternal = ListStyle.VERTICAL_LIST_STYLE;
        button.unwrapRuleInternal = 3;

        // Nesting also appends ClickabilityBinder(0) to the view actions.
        viewActions2 = new ViewBinder[]{new ClickabilityBinder(0)};
        viewActions3 = button.viewActions;
        if (viewActions3 == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions3.addAll(Arrays.asList(viewActions2));
      }
    }
    DisplayItem[] displayItems = {builder.build()};
    // The result is a mutable ArrayList holding the one built item.
    ArrayList results = new ArrayList(6);
    Collections.addAll(results, displayItems);
    return results;
  }
}
