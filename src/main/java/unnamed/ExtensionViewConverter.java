/*
 * Builds one view model from an UnpluggedBellFollowSettings message, using the empty_item_view
 * layout. The model holds the tracking bytes, title and subtitle, an optional switch styling and
 * command binding, an icon color, and left and right images read from the page extension. The
 * LiteConverterUtil passed to the constructor supplies the icon and image actions. The
 * DispatchBinderFactory supplies, through its handler provider, the CommandHandler for the command
 * binding. buildFor appends bindings to the builder's viewActions list in a fixed order, builds
 * once, and returns a mutable list holding that single result.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExtensionViewConverter implements ListStore {

  /**
   * Used for the icon color actions through its iconResolver; the image actions go through the
   * static LiteConverterUtil.addImageActions.
   */
  private final LiteConverterUtil viewBinder;

  /**
   * Only its handlerProvider is read, and only when the settings carry a command (bit 0x10000).
   */
  private final DispatchBinderFactory extensionBinder;

  public ExtensionViewConverter(LiteConverterUtil viewBinder, DispatchBinderFactory extensionBinder) {
    this.viewBinder = viewBinder;
    this.extensionBinder = extensionBinder;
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
    // An input of any other type fails here with ClassCastException.
    UnpluggedBellFollowSettings setting = (UnpluggedBellFollowSettings) input;
    ViewModelBuilder builder = ConverterResult.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    // The converter name is recorded both in ConverterLog and as a key/value pair in the
    // ConverterInfo entries.
    ConverterLog.put("converter_name", simpleName);
    Object[] entries = {"converter_name", simpleName};
    // These getClass calls serve only as null checks on the values just stored.
    entries[0].getClass();
    simpleName.getClass();
    ActionDataProto rightAction = null;
    Object rightValue = null;
    ConverterInfo converterInfo = new ConverterInfo(null, entries, 1);
    // The builder's fields are set directly; setBits gets bit 0x1000 OR-ed in together with
    // layoutId.
    ViewModelBuilderImpl impl = (ViewModelBuilderImpl) builder;
    impl.converterInfo = converterInfo;
    impl.layoutId = R.layout.empty_item_view;
    impl.setBits |= 0x1000;
    ByteData payload = setting.payload;
    int size = payload.size();
    byte[] bytes;
    // An empty payload shares EmptyByteArrays.EMPTY; otherwise all size bytes are copied into a
    // new array starting at offset 0.
    if (size == 0) {
      bytes = EmptyByteArrays.EMPTY;
    } else {
      bytes = new byte[size];
      payload.copyTo(bytes, 0, 0, size);
    }
    impl.trackingParams = bytes;
    TextContent title = setting.title;
    // A missing title falls back to TextContent.DEFAULT_INSTANCE, so buildSpanned never receives
    // null.
    impl.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
    impl.checked = false;
    impl.setBits |= 0x10000;
    ViewBinder[] subtitleActions = new ViewBinder[1];
    TextContent subtitle;
    // The subtitle is used only when bit 4 is set; a set bit with a null field gives
    // DEFAULT_INSTANCE, and a clear bit passes null to FormattedTextAction.
    if ((setting.bitField & 4) != 0) {
      subtitle = setting.subtitle;
      if (subtitle == null) {
        subtitle = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      subtitle = null;
    }
    subtitleActions[0] = new FormattedTextAction(2131428560, subtitle);
    List viewActions = impl.viewActions;
    // viewActions must already exist on the builder; every append below repeats this check and
    // throws IllegalStateException otherwise.
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(subtitleActions));
    int style = SettingStyle.fromNumber(setting.displayStyle);
    // Only display style 4 adds the switch binding and the accent color overlay on the image.
    if (style != 0 && style == 4) {
      ViewBinder[] styleActions = new ViewBinder[2];
      Integer switchColor = R.attr.colorSecondary;
      styleActions[0] = new SwitchBinder(R.id.empty_item_switch, switchColor, true);
      Integer overlayColor = R.attr.aiAccent;
      styleActions[1] = new ColorOverlayAction(R.id.empty_item_image, overlayColor, true);
      List viewActions1 = impl.viewActions;
      if (viewActions1 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions1.addAll(Arrays.asList(styleActions));
    }
    // Bit 0x10000 binds the command to the switch view. factory.handlerProvider must be a
    // DelegatingProvider with a non-null delegate, otherwise the cast or the IllegalStateException
    // stops the build.
    if ((setting.bitField & 0x10000) != 0) {
      ViewBinder[] commandActions = new ViewBinder[1];
      DispatchBinderFactory factory = this.extensionBinder;
      Command command = setting.command;
      if (command == null) {
        command = Command.defaultInstance;
      }
      command.getClass();
      Provider2 handlerProvider = ((DelegatingProvider) factory.handlerProvider).delegate;
      if (handlerProvider == null) {
        throw new IllegalStateException();
      }
      // A handler is fetched from the provider on every build.
      CommandHandler handler = (CommandHandler) handlerProvider.get();
      handler.getClass();
      commandActions[0] = new DispatchBinder(R.id.empty_item_switch, command, handler);
      List viewActions1 = impl.viewActions;
      if (viewActions1 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions1.addAll(Arrays.asList(commandActions));
    }
    // Reads the action data extension from the left-hand message, if present.
    ExtensionMessage leftExtension = setting.extension;
    // After this fallback leftExtension is non-null, so the page extension is always looked up on
    // the left message.
    if (leftExtension == null) {
      leftExtension = ExtensionMessage.DEFAULT_INSTANCE;
    }
    ActionDataProto leftAction;
    if (leftExtension != null) {
      // checkIsLite yields the extension's lite form; a message whose default instance differs
      // from the extension's containing type is rejected with IllegalArgumentException.
      LiteExtension extension = LiteMessageBase.checkIsLite(PageExtension.page);
      if (extension.containingTypeDefault != leftExtension.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // When the field is absent, leftAction stays null.
      if (leftExtension.extensions.hasField(extension.descriptor)) {
        LiteExtension lookup = LiteMessageBase.checkIsLite(PageExtension.page);
        if (lookup.containingTypeDefault != leftExtension.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFields fields = leftExtension.extensions;
        ExtensionDescriptor descriptor = lookup.descriptor;
        SortedFieldMap fieldMap = fields.fields;
        // A mutable field map that has not been initialized is initialized before indexOf searches
        // it.
        if (!fieldMap.immutable && !fieldMap.initialized) {
          fieldMap.initialize();
        }
        // A negative index means nothing is stored, which leads to the extension's defaultValue
        // below.
        int index = fieldMap.indexOf(descriptor);
        Object value;
        if (index >= 0) {
          value = ((FieldEntry) fieldMap.entries[index]).value;
        } else {
          value = null;
        }
        // A lazily parsed value is replaced by its parsed value; if parsing throws,
        // lazyValue.fallback is used instead.
        if (value instanceof LazyValue) {
          LazyValue lazyValue = (LazyValue) value;
          value = lazyValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazyValue.value;
          } catch (InvalidProtocolBufferException parseException) {
            byte marker = lazyValue.source.marker;
            value = lazyValue.fallback;
          }
        }
        // A null value gives lookup.defaultValue; anything else is turned into an ActionDataProto
        // through fromStored.
        leftAction = (ActionDataProto) (value == null ? lookup.defaultValue : lookup.fromStored(value));
      } else {
        leftAction = null;
      }
    } else {
      leftAction = null;
    }
    ExtensionMessage rightExtension;
    // The right-hand action comes from extension3 when bit 0x40 is set and from extension2
    // otherwise; either falls back to DEFAULT_INSTANCE and then goes through the same extension
    // lookup as the left side.
    if ((setting.bitField & 0x40) != 0) {
      rightExtension = setting.extension3;
      if (rightExtension == null) {
        rightExtension = ExtensionMessage.DEFAULT_INSTANCE;
      }
    } else {
      rightExtension = setting.extension2;
      if (rightExtension == null) {
        rightExtension = ExtensionMessage.DEFAULT_INSTANCE;
      }
    }
    if (rightExtension != null) {
      LiteExtension extension = LiteMessageBase.checkIsLite(PageExtension.page);
      if (extension.containingTypeDefault != rightExtension.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (rightExtension.extensions.hasField(extension.descriptor)) {
        LiteExtension lookup = LiteMessageBase.checkIsLite(PageExtension.page);
        if (lookup.containingTypeDefault != rightExtension.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFields fields = rightExtension.extensions;
        ExtensionDescriptor descriptor = lookup.descriptor;
        SortedFieldMap fieldMap = fields.fields;
        if (!fieldMap.immutable && !fieldMap.initialized) {
          fieldMap.initialize();
        }
        int index = fieldMap.indexOf(descriptor);
        // rightValue starts as null, so a missing entry leaves it null and yields
        // lookup.defaultValue.
        if (index >= 0) {
          rightValue = ((FieldEntry) fieldMap.entries[index]).value;
        }
        if (rightValue instanceof LazyValue) {
          LazyValue lazyValue = (LazyValue) rightValue;
          rightValue = lazyValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            rightValue = lazyValue.value;
          } catch (InvalidProtocolBufferException parseException) {
            byte marker = lazyValue.source.marker;
            rightValue = lazyValue.fallback;
          }
        }
        rightAction = (ActionDataProto) (rightValue == null ? lookup.defaultValue : lookup.fromStored(rightValue));
        rightValue = rightAction;
      }
    }
    // Bit 0x100 picks the colorHint action resolved by colorOf; otherwise the ptHint header is
    // resolved by headerColorOf. Either way, the color goes to addIconActions.
    int hasColorHint = setting.bitField & 0x100;
    LiteConverterUtil viewBinder = this.viewBinder;
    if (hasColorHint != 0) {
      ActionProto colorHint = setting.colorHint;
      ActionProto color = colorHint == null ? ActionProto.DEFAULT_INSTANCE : colorHint;
      viewBinder.addIconActions(builder, viewBinder.iconResolver.colorOf(color));
    } else {
      HeaderProto ptHint = setting.ptHint;
      HeaderProto header = ptHint == null ? HeaderProto.DEFAULT_INSTANCE : ptHint;
      viewBinder.addIconActions(builder, viewBinder.iconResolver.headerColorOf(header));
    }
    ViewBinder[] alphaActions = new ViewBinder[1];
    Integer tintColor = R.attr.colorOnSurfaceVariant;
    // Tints the item image with colorOnSurfaceVariant at full alpha, 255.
    alphaActions[0] = new ColorFilterAlphaBinder(R.id.empty_item_image, tintColor, 255);
    List viewActions1 = impl.viewActions;
    if (viewActions1 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions1.addAll(Arrays.asList(alphaActions));
    // leftAction and rightAction are passed as they are, null when the extension field was absent,
    // to the left and right views.
    LiteConverterUtil.addImageActions(builder, leftAction, R.id.empty_item_left_view, 0);
    LiteConverterUtil.addImageActions(builder, rightAction, R.id.empty_item_right_view, 0);
    // Built only after all bindings are appended; the result is the only element of the returned
    // list.
    ConverterResult[] results = {builder.build()};
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, results);
    return list;
  }
}
