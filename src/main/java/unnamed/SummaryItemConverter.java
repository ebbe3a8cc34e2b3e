/*
 * Converts a DarkThemeSettings message into one DisplayItem. Its title joins the heading and
 * detail text, and its entries are converted through the registry into the display items of a
 * nested settings screen. That screen's ItemModel is stored on the item and also serves as the
 * event handler of an action group. An icon that the injected PlaybackIconMap chooses from the
 * message's action is bound to a second view. The single built item is returned in a mutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SummaryItemConverter implements ListStore {
  private final PlaybackIconMap resolver;

  public SummaryItemConverter(PlaybackIconMap resolver) {
    this.resolver = resolver;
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
  public final List buildFor(Object object, ValueListMapper listBuilder) {
    DarkThemeSettings summary = (DarkThemeSettings)object;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();

    TextContent textContent;
    // Bit 4 guards heading. Bit 0x20 appends a space and then detail, so a heading of "Theme" with
    // detail "Dark" gives the title "Theme Dark".
    if((summary.bitField0 & 4) != 0) {
      textContent = summary.heading;
      if(textContent == null) {
        textContent = TextContent.DEFAULT_INSTANCE;
      }
    }
    else {
      textContent = null;
    }
    Spanned spanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
    if((summary.bitField0 & 0x20) != 0) {
      spannableStringBuilder.append(" ");
      TextContent textContent2 = summary.detail;
      spannableStringBuilder.append(FormattedStringUtils.buildSpanned(textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2, null, null, null));
    }

    String s = this.getClass().getSimpleName();
    Object[] context = new Object[]{"converter_name", s};
    context[0].getClass();
    s.getClass();
    ImmutableMap converterAttributes = ImmutableMap.of(context[0], context[1]);
    ItemModelBuilder itemModelBuilder = (ItemModelBuilder)componentBuilder;
    itemModelBuilder.converterAttributes = converterAttributes;
    itemModelBuilder.layoutRes = 2131624255;
    itemModelBuilder.buildFlags |= 4096;
    itemModelBuilder.title = spannableStringBuilder;
    List items = new ArrayList();
    // A null entry adds ImmutableList.of() instead of being converted.
    for(ParentEnvelope entry : (Iterable<ParentEnvelope>) summary.entries) {
      ConverterRegistry3 registry = (ConverterRegistry3)listBuilder;
      ItemProvider3 contextProvider = registry.contextProvider;
      // Entries go through convertBinding rather than withArguments, and each converted list is
      // appended in entry order.
      items.addAll(entry != null ? ConverterRegistry3.convertObject(entry, registry.convertBinding(contextProvider.createBinding())) : ImmutableList.of());
    }

    // An empty result sets layoutRes to 0 and leaves category unset. Otherwise summary.category is
    // mapped, and a number forNumber does not recognise becomes SETTING_CAT_UNKNOWN.
    if(items.isEmpty()) {
      itemModelBuilder.layoutRes = 0;
      itemModelBuilder.buildFlags |= 4096;
    } else {
      MobileTypeEnum category = MobileTypeEnum.forNumber(summary.category);
      itemModelBuilder.category = category == null ? MobileTypeEnum.SETTING_CAT_UNKNOWN : category;
    }

    LocalScreenInfoBuilder builder = new LocalScreenInfoBuilder();
    // initBits starts with bit 4 and later gains 0xb, which is bits 1, 2 and 8, giving 0xf once
    // every required field is assigned.
    builder.initBits |= 4;
    builder.displayedDataId = null;
    builder.dragDropInfo = null;
    builder.internalId = null;
    builder.rendererClass = null;
    builder.toolbarStyle = null;
    builder.appScreen = AppScreen.SETTINGS;

    TextContent title = summary.title;
    builder.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
    builder.displayItems = items;
    builder.rendererClass = summary.getClass();
    builder.shouldHideDividers = true;
    byte initBits = builder.initBits;
    builder.shouldHideToolbar = false;
    builder.backgroundColorAttrRes = 2130970899;
    builder.initBits = (byte)(initBits | 0xb);

    // The built screen model is both stored on itemModelBuilder.itemModel and used below as the
    // action group's event handler.
    ItemModel itemModel = itemModelBuilder.itemModel = builder.build();

    ViewBinder[] viewBinders = new ViewBinder[1];
    BaseDisplayItem displayConfig = BaseDisplayItem.EMPTY;
    DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
    displayConfigBuilder.flags = 1;
    displayConfigBuilder.weight = 1;
    displayConfigBuilder.eventHandler = itemModel;
    BaseDisplayItem item2 = displayConfigBuilder.buildItem();
    viewBinders[0] = new ActionGroup(2131429460, item2);
    List viewActions = itemModelBuilder.viewActions;
    if(viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(viewBinders));

    PlaybackIconMap controlResolver = this.resolver;
    ActionProto action = summary.action;
    // A missing action falls back to ActionProto.DEFAULT_INSTANCE, so the resolver always receives
    // a non-null message.
    int iconRes = controlResolver.getControlIconForMessage(action == null ? ActionProto.DEFAULT_INSTANCE : action);
    ViewBinder[] viewBinders2 = new ViewBinder[1];
    Integer drawableInteger = iconRes;
    viewBinders2[0] = new ImageResourceBinder(2131429333, drawableInteger);
    List viewActions2 = itemModelBuilder.viewActions;
    if(viewActions2 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions2.addAll(Arrays.asList(viewBinders2));

    DisplayItem[] displayItems = new DisplayItem[] {componentBuilder.build()};
    // As in the other converters, the single item is returned in a mutable ArrayList with capacity
    // 6.
    ArrayList alist = new ArrayList(6);
    Collections.addAll(alist, displayItems);
    return alist;
  }
}
