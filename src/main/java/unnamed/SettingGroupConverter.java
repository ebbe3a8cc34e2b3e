/*
 * Builds one DisplayItem for a NoteMessage. The item gets a fixed layout, three badge binders fed
 * from startDate, endDate and dueDate plus a heading binder, and extra padding and margins when
 * neither of the first two is present. The message's entries are converted through the registry
 * into a nested vertical list with a divider binder. The ITEM_EXTENSION style on the first entry
 * sets the divider height and whether dividers show, and it decides whether an icon-size action is
 * added. Every view action is appended to itemModelBuilder.viewActions in order, and the builder
 * is built once at the end into a singleton list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingGroupConverter implements ListStore {
  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object o) {
    throw null;
  }

  /**
   * Expects a NoteMessage, and any other type throws ClassCastException. The ValueListMapper must
   * be a ConverterRegistry3, because NestedItemMapper casts it.
   */
  @Override
  public final List buildFor(Object object, ValueListMapper listBuilder) {
    NoteMessage cardMessage = (NoteMessage)object;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String s = this.getClass().getSimpleName();
    Object[] context = new Object[]{"converter_name", s};
    // The two getClass() calls act as explicit null checks on the key and the simple name before
    // they go into the map.
    context[0].getClass();
    s.getClass();
    Object extensionValue = null;
    // Tags the item with converter_name set to this class's simple name, "SettingGroupConverter".
    ImmutableMap converterAttributes = ImmutableMap.of(context[0], context[1]);
    ItemModelBuilder itemModelBuilder = (ItemModelBuilder)componentBuilder;
    itemModelBuilder.converterAttributes = converterAttributes;
    itemModelBuilder.layoutRes = 2131624283;
    // Bit 4096 is set together with layoutRes, the same way the other converters do it whenever
    // they assign a layout.
    itemModelBuilder.buildFlags |= 4096;
    ViewBinder[] viewBinders = new ViewBinder[4];
    TextContent textContent = null;
    // A set presence bit with a null field falls back to TextContent.DEFAULT_INSTANCE, while a
    // clear bit hands null to the badge. Bits 1, 2 and 4 guard startDate, endDate and dueDate.
    if((cardMessage.bitField0 & 1) != 0) {
      textContent = cardMessage.startDate;
      if(textContent == null) {
        textContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    viewBinders[0] = new BadgeViewAction(2131427766, textContent);
    // The heading binder targets the same view id as the first badge.
    viewBinders[1] = new HeadingBinder(2131427766);
    textContent = null;
    if((cardMessage.bitField0 & 2) != 0) {
      textContent = cardMessage.endDate;
      if(textContent == null) {
        textContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    viewBinders[2] = new BadgeViewAction(2131427764, textContent);
    textContent = null;
    if((cardMessage.bitField0 & 4) != 0) {
      textContent = cardMessage.dueDate;
      if(textContent == null) {
        textContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    viewBinders[3] = new BadgeViewAction(2131427762, textContent);
    List viewActions = itemModelBuilder.viewActions;
    // viewActions must already exist on the default builder, otherwise this and every later append
    // throws IllegalStateException.
    if(viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(viewBinders));

    // Masking with 3 tests bits 1 and 2 together. For example, bitField0 = 4 (only dueDate) gives
    // 4 & 3 = 0 and adds the padding and margin, while bitField0 = 5 gives 1 and skips them.
    if((cardMessage.bitField0 & 3) == 0) {
      ViewBinder[] viewBinders2 = new ViewBinder[2];
      int[] startEndSizeDp = new int[4];
      for(int i = 0; i < 4; i++)
        startEndSizeDp[i] = 0;
      startEndSizeDp[0] = Integer.MIN_VALUE;
      startEndSizeDp[1] = 2131168395;
      startEndSizeDp[2] = Integer.MIN_VALUE;
      startEndSizeDp[3] = Integer.MIN_VALUE;
      viewBinders2[0] = new PaddingAction(2131427944, startEndSizeDp);
      Integer spacing = 2131168386;
      Integer spacingBottom = 2131168395;
      viewBinders2[1] = new MarginAction(0, spacing, spacingBottom, spacing, spacingBottom);
      List viewActions2 = itemModelBuilder.viewActions;
      if(viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewBinders2));
    }

    // True when the first entry carries the item extension with style value 3.
    boolean isStyleThree;
    // With an empty entries list, isStyleThree is false and no extension lookup happens.
    if(!cardMessage.entries.isEmpty()) {
      NestedMessage nestedEnvelope1 = (NestedMessage)cardMessage.entries.get(0);
      bdhp extensionLite = GeneratedMessageLite.checkIsLite(NestedExtensions.ITEM_EXTENSION);
      // The extension's containing type must match the entry's default instance, and a mismatch
      // throws IllegalArgumentException before anything is read.
      if(extensionLite.a != nestedEnvelope1.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      // This is a presence check only; the value is read below, and only when the extension is
      // present.
      if(nestedEnvelope1.p.m(extensionLite.d)) {
        // Re-reads entries.get(0) and repeats the type check on the same object, so this check
        // gives the same result as the one above.
        NestedMessage nestedEnvelope2 = (NestedMessage)cardMessage.entries.get(0);
        bdhp extension = GeneratedMessageLite.checkIsLite(NestedExtensions.ITEM_EXTENSION);
        if(extension.a != nestedEnvelope2.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        bdhe extensions = nestedEnvelope2.p;
        bdho descriptor = extension.d;
        bdjq fields = extensions.b;
        if(!fields.c && !fields.e) {
          fields.a();
        }
        // Calls fields.a() first unless flag c or flag e is set, then looks up the descriptor's
        // index. A negative index leaves extensionValue null.
        int index = fields.b(descriptor);
        if(index >= 0) {
          extensionValue = ((bdjn)fields.a[index]).a;
        }
        // A bdih value is unwrapped to its field d, and the catch falls back to field a. The if
        // (false) throw never runs; it only makes the checked-exception catch legal Java.
        if(extensionValue instanceof bdih) {
          bdih lazyValue = (bdih)extensionValue;
          extensionValue = lazyValue;
          try {
            if(false) {
              throw (InvalidProtocolBufferException)null;
            }
            extensionValue = lazyValue.d;
          }
          catch(InvalidProtocolBufferException parseException) {
            byte registryFlags = lazyValue.b.b;
            extensionValue = lazyValue.a;
          }
        }
        // A null extensionValue uses extension.b itself, and any other value goes through
        // extension.b(value). The style of the resulting ItemOptions is then decoded by
        // ProtoEnums.decode.
        int style = ProtoEnums.decode(((ItemOptions)(extensionValue == null ? extension.b : extension.b(extensionValue))).style);
        // style == 3 already implies style != 0. A decoded style of 3 sets the flag, and styles
        // such as 0 or 2 clear it.
        if(style != 0 && style == 3) {
          isStyleThree = true;
        }
        else {
          isStyleThree = false;
        }
      }
      else {
        isStyleThree = false;
      }
    }
    else {
      isStyleThree = false;
    }

    // Each entry becomes a list through NestedItemMapper, and NestedItemFlattener joins the lists.
    // For example, two entries that convert to two items and one item give three nested items.
    List nestedItems = (List)Collection$_EL.stream(cardMessage.entries).map(new NestedItemMapper(listBuilder)).flatMap(new NestedItemFlattener())
        .collect(Collectors.toList());
    // skipDividers gets one element per nested item after the first, each made by
    // SkipDividerMapper. Three nested items give two elements, and a single item gives none.
    List skipDividers = (List)Collection$_EL.stream(nestedItems).skip(1L).map(new SkipDividerMapper()).collect(Collectors.toList());

    // With no nested items, the nested list, its display info, the divider binder and the unwrap
    // rule are all left unset.
    if(!nestedItems.isEmpty()) {
      itemModelBuilder.hasNestedItems = true;
      itemModelBuilder.buildFlags |= 0x40000;
      if(nestedItems == null) {
        throw new NullPointerException("Null nestedItemsInternal");
      }
      itemModelBuilder.nestedItemsInternal = nestedItems;
      ListStyle listStyle = ListStyle.VERTICAL_LIST_STYLE;
      if(listStyle == null) {
        throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
      }
      itemModelBuilder.nestedItemsDisplayInfoInternal = listStyle;
      ViewBinder[] nestedBinders = new ViewBinder[1];
      ImmutableList.copyOf(new ArrayList<>());
      // Style 3 picks the first dimension resource and hides dividers; any other style picks the
      // second resource and shows them.
      int dividerHeight = isStyleThree ? 2131166555 : 2131166556;
      boolean showDividers = !isStyleThree;
      ImmutableList skipDividerList = ImmutableList.copyOf(skipDividers);
      if(skipDividerList == null) {
        String missingProps = "Missing required properties:".concat(" skipDividers");
        throw new IllegalStateException(missingProps);
      }
      DividerData splits = new DividerData(dividerHeight, showDividers, skipDividerList);
      nestedBinders[0] = new DividerBinder(splits);
      List viewActions3 = itemModelBuilder.viewActions;
      if(viewActions3 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions3.addAll(Arrays.asList(nestedBinders));
      itemModelBuilder.unwrapRuleInternal = 3;
    }

    // This runs after the nested-list actions, so for style 3 the icon-size action is the last
    // view action.
    if(isStyleThree) {
      ViewBinder[] viewBinders3 = new ViewBinder[1];
      Integer zero2 = 0;
      viewBinders3[0] = new IconSizeAction(2131427944, zero2, false);
      List viewActions4 = itemModelBuilder.viewActions;
      if(viewActions4 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions4.addAll(Arrays.asList(viewBinders3));
    }

    // The builder is built exactly once, after all actions are appended, so the result always
    // holds one item.
    return Collections.singletonList(componentBuilder.build());
  }
}
