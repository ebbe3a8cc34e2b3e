/*
 * Converts a CompositeMessage into one DisplayItem for a setting row. It copies the message's
 * extra bytes into tracking params and sets a description. Depending on bit 2 and the owner's item
 * count, it then adds either a Lottie animation binder or a visibility action. With more than one
 * child, it builds a radio-group layout: the options come from the children, and the click
 * listener, made with the actionFactory and dialogFactory holders, receives the child labels.
 * Otherwise it shows a title and subtitle with up to two title action pairs from addTitleActions.
 * A final visibility action is appended, and the single built item is returned in a mutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal;

public final class SettingItemConverter3 implements ListStore {
  /**
   * Its provider chain is unwrapped on each radio-group build: DelegatingProvider.delegate is
   * fetched to get a ClickHandler for the option click listener.
   */
  private final DmaRadioClickListenerHolder actionFactory;
  /**
   * Its provider is queried once per radio-group build for the ResolvedCache passed to
   * RadioOptionBinder.
   */
  private final ProviderHolder2 dialogFactory;

  public SettingItemConverter3(
    DmaRadioClickListenerHolder actionFactory,
    ProviderHolder2 dialogFactory
 ) {
    this.actionFactory = actionFactory;
    this.dialogFactory = dialogFactory;
  }

  /**
   * Appends two binders that share one target view: an IconButtonAction for the impression, and an
   * ActionGroup whose title and secondary text come from the impression. Both are added in a
   * single addAll, so the icon button always precedes the group.
   */
  private static void addTitleActions(int targetResId, ImpressionLog impression, ComponentBuilder componentBuilder) {
    ViewBinder[] viewBinders = new ViewBinder[2];
    viewBinders[0] = new IconButtonAction(targetResId, impression);
    // A clear 0x40 bit passes null to buildSpanned rather than the default text, whereas a set bit
    // with a null text uses TextContent.DEFAULT_INSTANCE.
    int textBit = impression.bitField0 & 0x40;
    Command command = null;
    TextContent text;
    if(textBit != 0) {
      text = impression.text;
      if(text == null) {
        text = TextContent.DEFAULT_INSTANCE;
      }
    }
    else {
      text = null;
    }
    Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
    // The command is used only when bit 0x2000 is set; otherwise secondaryText is null.
    if((impression.bitField0 & 0x2000) != 0) {
      command = impression.command;
      if(command == null) {
        command = Command.defaultInstance;
      }
    }
    BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
    DisplayConfigBuilder config = new DisplayConfigBuilder();
    // Title action pairs use flags 1 and weight 3. The radio-group path uses weight 1 and a click
    // listener instead of secondaryText.
    config.flags = 1;
    config.title = spanned;
    config.secondaryText = command;
    config.weight = 3;
    BaseDisplayItem item = config.buildItem();
    viewBinders[1] = new ActionGroup(targetResId, item);
    List viewActions = ((ItemModelBuilder)componentBuilder).viewActions;
    if(viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(viewBinders));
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
    CompositeMessage proto = (CompositeMessage)object;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String s = this.getClass().getSimpleName();
    Object[] context = new Object[]{"converter_name", s};
    // The getClass() calls null-check the key and the simple name, which is
    // "SettingItemConverter3", before ImmutableMap.of.
    context[0].getClass();
    s.getClass();
    ImmutableMap converterAttributes = ImmutableMap.of(context[0], context[1]);
    ItemModelBuilder itemModelBuilder = (ItemModelBuilder)componentBuilder;
    itemModelBuilder.converterAttributes = converterAttributes;
    ByteString byteString = proto.extra;
    int length = byteString.size();
    byte[] trackingParams;
    // An empty extra reuses Internal.EMPTY_BYTE_ARRAY; otherwise all length bytes are copied into a new array.
    if(length == 0) {
      trackingParams = Internal.EMPTY_BYTE_ARRAY;
    }
    else {
      trackingParams = new byte[length];
      byteString.copyTo(trackingParams, 0, 0, length);
    }
    itemModelBuilder.trackingParams = trackingParams;

    TextContent desc;
    // Bit 32 guards quaternary, the source of the description, and a clear bit gives buildSpanned
    // a null input.
    if((proto.bitField0 & 32)!=0) {
      desc = proto.quaternary;
      if(desc == null) {
        desc = TextContent.DEFAULT_INSTANCE;
      }
    }
    else
      desc = null;
    Spanned description = FormattedStringUtils.buildSpanned(desc, null, null, null);
    itemModelBuilder.description = description;

    // With bit 2 set, a Lottie binder plays detail's animation and view 2131429334 gets visibility
    // 8. With bit 2 clear, an owner holding items becomes toolbarItems and view 2131427546 gets
    // visibility 8 instead; an empty owner targets 2131428610.
    if((proto.bitField0 & 2)!=0) {
      LottieSpec lottie;
      {
        ViewBinder[] viewBinders = new ViewBinder[1];
        // Both reads of detail fall back to LottieSpec.DEFAULT_INSTANCE, so an unset detail
        // supplies that instance's animationName and autoPlay.
        lottie = proto.detail;
        if (lottie == null) {
          lottie = LottieSpec.DEFAULT_INSTANCE;
        }
        String animationName = lottie.animationName;
        lottie = proto.detail;
        if (lottie == null) {
          lottie = LottieSpec.DEFAULT_INSTANCE;
        }
        boolean autoPlay = lottie.autoPlay;
        viewBinders[0] = new LottieAnimationBinder(2131427546, animationName, autoPlay);
        List viewActions = itemModelBuilder.viewActions;
        if (viewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(viewBinders));
        ViewBinder[] viewBinders2 = new ViewBinder[1];
        Integer visibility = 8;
        viewBinders2[0] = new SpacedViewAction(2131429334, visibility);
        List viewActions2 = itemModelBuilder.viewActions;
        if (viewActions2 == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(viewBinders2));
      }
    }
    else {
      ItemGroup itemGroup;
      {
        itemGroup = proto.owner;
        if (itemGroup == null) {
          itemGroup = ItemGroup.DEFAULT_INSTANCE;
        }
        // After the fallback above itemGroup is non-null, so only the item count decides this
        // branch: one or more items take it.
        if ((itemGroup != null) && (itemGroup.items.size() > 0)) {
          itemGroup = proto.owner;
          if (itemGroup == null) {
            itemGroup = ItemGroup.DEFAULT_INSTANCE;
          }
          itemModelBuilder.toolbarItems = itemGroup;
          ViewBinder[] viewBinders = new ViewBinder[1];
          Integer visibility = 8;
          viewBinders[0] = new SpacedViewAction(2131427546, visibility);
          List viewActions = itemModelBuilder.viewActions;
          if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
          }
          viewActions.addAll(Arrays.asList(viewBinders));
        }
        else {
          ViewBinder[] viewBinders = new ViewBinder[1];
          Integer visibility = 8;
          viewBinders[0] = new SpacedViewAction(2131428610, visibility);
          List viewActions = itemModelBuilder.viewActions;
          if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
          }
          viewActions.addAll(Arrays.asList(viewBinders));
        }
      }
    }

    // Only two or more children produce the radio layout. Zero or one child uses the
    // title/subtitle layout, so a single child is never shown as an option.
    if(proto.children.size() > 1) {
      List items = new ArrayList();
      List labels = new ArrayList();
      // items and labels are filled in the same order, so option i of the radio group lines up
      // with label i handed to the click listener.
      for(NamedItem3 item : (Iterable<NamedItem3>) proto.children) {
        RadioItemBuilder builder = new RadioItemBuilder();
        TextContent target = item.target;
        if(target == null) {
          target = TextContent.DEFAULT_INSTANCE;
        }
        Spanned spanned = FormattedStringUtils.buildSpanned(target, null, null, null);
        // A null from buildSpanned aborts the whole conversion here, before any radio binder is
        // added.
        if(spanned == null) {
          throw new NullPointerException("Null primaryText");
        }
        builder.primaryText = spanned;
        items.add(builder.build());
        labels.add(item.label);
      }
      itemModelBuilder.layoutRes = 2131624238;
      itemModelBuilder.buildFlags |= 4096;

      ViewBinder[] viewBinders = new ViewBinder[1];
      ProviderHolder2 holder = this.dialogFactory;
      RadioGroupInfoBuilder groupInfoBuilder = new RadioGroupInfoBuilder();
      groupInfoBuilder.targetViewId = 0;
      groupInfoBuilder.initialSelection = 0;
      groupInfoBuilder.itemLayoutRes = 2131624291;
      // setBits starts at 7, and the later |= 2 leaves it at 7. The initial targetViewId of 0 is
      // overwritten with 2131429332, the same view used by the action group below.
      groupInfoBuilder.setBits = 7;
      groupInfoBuilder.items = ImmutableList.copyOf(items);
      groupInfoBuilder.targetViewId = 2131429332;
      groupInfoBuilder.setBits |= 2;
      RadioGroupInfo radioGroupInfo = groupInfoBuilder.build();
      // The provider is called on every build, so whether the ResolvedCache is fresh or shared
      // depends on that provider.
      ResolvedCache resolvedCache = (ResolvedCache)holder.provider.get();

      viewBinders[0] = new RadioOptionBinder(2131428164, radioGroupInfo, resolvedCache);
      List viewActions = itemModelBuilder.viewActions;
      if(viewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions.addAll(Arrays.asList(viewBinders));
      // secondFlags and its impression both fall back to default instances, so the icon button
      // always receives a non-null ImpressionLog.
      TimeRange2 timeRange = proto.secondFlags;
      if(timeRange == null) {
        timeRange = TimeRange2.DEFAULT_INSTANCE;
      }
      ImpressionLog impression = timeRange.impression;
      if(impression == null) {
        impression = ImpressionLog.DEFAULT_INSTANCE;
      }
      ViewBinder[] viewBinders2 = new ViewBinder[2];
      viewBinders2[0] = new IconButtonAction(2131429332, impression);
      TextContent text;
      if((impression.bitField0 & 0x40) != 0) {
        text = impression.text;
        if(text == null) {
          text = TextContent.DEFAULT_INSTANCE;
        }
      }
      else {
        text = null;
      }
      Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
      DmaRadioClickListenerHolder actionFactory = this.actionFactory;

      // Unlike addTitleActions, the command here is used without checking bit 0x2000, so an unset
      // command becomes Command.defaultInstance.
      Command command = impression.command;
      if(command == null) {
        command = Command.defaultInstance;
      }
      if(command == null) {
        throw new NullPointerException();
      }

      // The cast requires actionFactory.provider to be a DelegatingProvider. An unset delegate
      // throws IllegalStateException, and a null ClickHandler throws NullPointerException, both
      // before the listener is created.
      InjectProvider clickHandlerProvider = ((DelegatingProvider)actionFactory.provider).delegate;
      if(clickHandlerProvider == null) {
        throw new IllegalStateException();
      }
      ClickHandler clickHandler = (ClickHandler)clickHandlerProvider.get();
      if(clickHandler == null) {
        throw new NullPointerException();
      }

      // The listener receives the command, the labels in child order and the click handler. The
      // action group then carries it with flags 1 and weight 1.
      DmaRadioClickListener clickListener = new DmaRadioClickListener(command, labels, clickHandler);
      BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
      DisplayConfigBuilder config = new DisplayConfigBuilder();
      config.flags = 1;
      config.weight = 1;
      config.title = spanned;
      config.clickListener = clickListener;
      BaseDisplayItem item = config.buildItem();
      viewBinders2[1] = new ActionGroup(2131429332, item);
      List viewActions2 = itemModelBuilder.viewActions;
      if(viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewBinders2));
    }
    else {
      // Bit 8 guards secondary, which becomes the title, and bit 4 guards primary, which becomes
      // the subtitle. A clear bit leaves that text null.
      itemModelBuilder.layoutRes = 2131624198;
      itemModelBuilder.buildFlags |= 4096;
      TextContent textContent;
      if((proto.bitField0 & 8) != 0) {
        textContent = proto.secondary;
        if (textContent == null) {
          textContent = TextContent.DEFAULT_INSTANCE;
        }
      }
      else {
        textContent = null;
      }
      Spanned spanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
      itemModelBuilder.title = spanned;
      if ((proto.bitField0 & 4) != 0) {
        textContent = proto.primary;
        if (textContent == null) {
          textContent = TextContent.DEFAULT_INSTANCE;
        }
      }
      else {
        textContent = null;
      }
      Spanned spanned2 = FormattedStringUtils.buildSpanned(textContent, null, null, null);
      itemModelBuilder.subtitle = spanned2;
      TimeRange2 timeRange2 = proto.secondFlags;
      // secondFlags with bit 1 set adds a title action pair on 2131429332, and firstFlags with bit
      // 1 set adds one on 2131429538. Either, both or neither may apply, so this path adds zero,
      // two or four binders.
      if (((timeRange2 == null ? TimeRange2.DEFAULT_INSTANCE : timeRange2).bitField0 & 1) != 0) {
        TimeRange2 timeRange = proto.secondFlags;
        ImpressionLog impression = (timeRange == null ? TimeRange2.DEFAULT_INSTANCE : timeRange).impression;
        SettingItemConverter3.addTitleActions(2131429332, impression == null ? ImpressionLog.DEFAULT_INSTANCE : impression, componentBuilder);
      }
      TimeRange2 firstFlags = proto.firstFlags;
      if (((firstFlags == null ? TimeRange2.DEFAULT_INSTANCE : firstFlags).bitField0 & 1) != 0) {
        ImpressionLog impression = (firstFlags == null ? TimeRange2.DEFAULT_INSTANCE : firstFlags).impression;
        SettingItemConverter3.addTitleActions(2131429538, impression == null ? ImpressionLog.DEFAULT_INSTANCE : impression, componentBuilder);
      }
    }

    // This runs on every path, so the visibility-8 action on 2131429377 is always the last view
    // action added.
    ViewBinder[] viewBinders3 = new ViewBinder[1];
    Integer visibility = 8;
    viewBinders3[0] = new SpacedViewAction(2131429377, visibility);
    List viewActions3 = itemModelBuilder.viewActions;
    if (viewActions3 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions3.addAll(Arrays.asList(viewBinders3));

    DisplayItem[] displayItems = new DisplayItem[] {componentBuilder.build()};
    // The result is a mutable ArrayList with capacity 6 holding exactly one item.
    ArrayList alist = new ArrayList(6);
    Collections.addAll(alist, displayItems);
    return alist;
  }
}
