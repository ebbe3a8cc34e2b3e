/*
 * Turns a MultiItemProto into display items in passes. First each child is converted with its own
 * binding and the results are concatenated. A scan then checks whether every compound item has a
 * special layout and all share one display style. Finally each compound item is rebuilt in place.
 * With mixed styles, items whose style code is not 2 get unwrap rule 3. The others get a title
 * item prepended when they have a title, and are rebuilt with unwrap rule 2.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiItemConverter implements ListStore {
  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object message) {
    throw null;
  }

  @Override
  public final List buildFor(Object message, ValueListMapper converter) {
      MultiItemProto multiItem = (MultiItemProto) message;
      List displayItems = new ArrayList<>();
      // getItems is read again on each pass, and a null child contributes nothing through
      // EMPTY_LIST.
      for (int i = 0; i < multiItem.getItems().size(); i++) {
          Object item = multiItem.getItems().get(i);
          ConverterRegistry3 registry = (ConverterRegistry3) converter;
          ItemProvider contextProvider = registry.contextProvider;
          // Throws NullPointerException here when the registry has no context provider.
          contextProvider.getClass();
          // createBinding is called once per child, so children do not share one binding.
          displayItems.addAll(item != null
              ? ConverterRegistry3.convertObject(item, registry.withArguments(contextProvider.createBinding()))
              : ItemLists.EMPTY_LIST);
      }
      // 1 when every compound item with a special layout shares one display style
      int sameStyle;
      styleCheck: {
          // An empty list, a compound item without a special layout, or a style that differs from
          // the first style seen all leave sameStyle at 0. Null and non-compound items are
          // skipped. Example: compound styles 5 and 5 give 1, styles 5 and 7 give 0, and a list
          // holding only non-compound items gives 1.
          if (!displayItems.isEmpty()) {
              Iterator displayIterator = displayItems.iterator();
              int style = 0;
              while (true) {
                  if (!displayIterator.hasNext()) {
                      sameStyle = 1;
                      break styleCheck;
                  }
                  DisplayItem displayItem = (DisplayItem) displayIterator.next();
                  if (displayItem != null && displayItem.isCompound()) {
                      if (!displayItem.isLayoutSpecial()) {
                          break;
                      }
                      // A style of 0 means no reference has been taken yet, so an item whose style
                      // value is 0 leaves the next compound item to set it.
                      if (style == 0) {
                          if (!displayItem.isCompound()) {
                              throw new IllegalArgumentException();
                          }
                          style = displayItem.getDisplayStyle().style;
                          continue;
                      }
                      if (!displayItem.isCompound()) {
                          throw new IllegalArgumentException();
                      }
                      if (style != displayItem.getDisplayStyle().style) {
                          break;
                      }
                  }
              }
          }
          // Reached both for an empty list and for every break out of the loop above.
          sameStyle = 0;
      }

      // Items are replaced by index, so the list keeps its size and order.
      for (int m = 0; m < displayItems.size(); m++) {
          if (displayItems.get(m) != null && ((DisplayItem) displayItems.get(m)).isCompound()) {
              DisplayItem compoundItem = (DisplayItem) displayItems.get(m);
              DisplayItem updatedItem;
              update: {
                  if (sameStyle == 0) {
                      if (!compoundItem.isCompound()) {
                          throw new IllegalArgumentException();
                      }
                      // With mixed styles, only items with style code 2 take the title path below.
                      if (compoundItem.getStyleCode() != 2) {
                          if (!compoundItem.isCompound()) {
                              throw new IllegalArgumentException();
                          }
                          ComponentBuilder builder = compoundItem.copyAsBuilder();
                          ((AbstractDisplayItemBuilder) builder).unwrapRule = 3;
                          updatedItem = builder.build();
                          break update;
                      }
                  }
                  if (!compoundItem.isCompound()) {
                      throw new IllegalArgumentException();
                  }
                  if (!compoundItem.isCompound()) {
                      throw new IllegalArgumentException();
                  }
                  // The title item is inserted at index 0 of this list, so the list must accept
                  // add.
                  List nestedItems = compoundItem.getNestedItems();
                  if (!TextUtils.isEmpty(compoundItem.getTitle())) {
                      ComponentBuilder titleBuilder = DisplayItem.createDefaultBuilder();
                      // Records the runtime class name as converter_name and stores it in the
                      // title item's ConverterInfo.
                      String simpleName = getClass().getSimpleName();
                      Checks.record("converter_name", simpleName);
                      Object[] args = {"converter_name", simpleName};
                      // Each getClass call throws NullPointerException if its value is null.
                      args[0].getClass();
                      simpleName.getClass();
                      ConverterInfo converterInfo = new ConverterInfo(null, args, 1);
                      AbstractDisplayItemBuilder titleItem = (AbstractDisplayItemBuilder) titleBuilder;
                      titleItem.converterInfo = converterInfo;
                      if (!compoundItem.isCompound()) {
                          throw new IllegalArgumentException();
                      }
                      if (!compoundItem.isCompound()) {
                          throw new IllegalArgumentException();
                      }
                      ListStyle displayStyle = compoundItem.getDisplayStyle();
                      ListStyle verticalStyle = ListStyle.VERTICAL_LIST_STYLE;
                      // The vertical list style picks one title layout; any other style gets the
                      // other.
                      titleItem.layoutResId = displayStyle == verticalStyle ? 2131624230 : 2131624229;
                      titleItem.presenceFlags |= 0x1000;
                      titleItem.primaryText = compoundItem.getTitle();
                      titleItem.contentDescription = compoundItem.getContentDescription();
                      ViewBinder[] binders = {new ClickabilityBinder(0)};
                      List viewActions = titleItem.viewActions;
                      if (viewActions == null) {
                          // Throws if the builder's viewActions list was never set.
                          throw new IllegalStateException("Property \"viewActions\" has not been set");
                      }
                      viewActions.addAll(Arrays.asList(binders));
                      if (!compoundItem.isCompound()) {
                          throw new IllegalArgumentException();
                      }
                      // Only vertical titles get the extra PaddingAction; slots 0 and 2 hold
                      // Integer.MIN_VALUE, and slots 1 and 3 share one value.
                      if (compoundItem.getDisplayStyle() == verticalStyle) {
                          ViewBinder[] paddingBinders = new ViewBinder[1];
                          int[] padding = new int[4];
                          for (int p = 0; p < 4; p++) {
                              padding[p] = 0;
                          }
                          padding[0] = Integer.MIN_VALUE;
                          padding[1] = 2131168386;
                          padding[2] = Integer.MIN_VALUE;
                          padding[3] = 2131168386;
                          paddingBinders[0] = new PaddingAction(2131429338, padding);
                          List paddingActions = titleItem.viewActions;
                          if (paddingActions == null) {
                              throw new IllegalStateException("Property \"viewActions\" has not been set");
                          }
                          paddingActions.addAll(Arrays.asList(paddingBinders));
                      }
                      // The title goes before all existing nested children.
                      nestedItems.add(0, titleBuilder.build());
                  }
                  if (!compoundItem.isCompound()) {
                      throw new IllegalArgumentException();
                  }
                  // Unwrap rule 2 applies both to uniform-style lists and to style code 2 items in
                  // mixed lists.
                  ComponentBuilder componentBuilder = compoundItem.copyAsBuilder();
                  ((AbstractDisplayItemBuilder) componentBuilder).unwrapRule = 2;
                  updatedItem = componentBuilder.build();
              }
              displayItems.set(m, updatedItem);
          }
      }
      return displayItems;
  }
}
