/*
 * Converts an ItemMessage2 into a single display item for a control row. It fills an
 * ItemModelBuilder with converter metadata, layout, title and subtitle. It then appends ViewBinder
 * actions in order: control icon, alpha, badges row, click or confirm-dialog action, inner-icon
 * visibility and an optional inner icon. The icon resource comes from the injected
 * PlaybackIconMap, and the click executor from the BindingFactory's provider. Nested icon content
 * is converted through the ConverterRegistry3 passed as the builder. Every append first checks
 * that viewActions was initialised, throwing IllegalStateException otherwise.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;

public final class BadgeConverter implements ListStore {

  /**
   * Resolves the control-icon resource id from the message's color action proto.
   */
  private final PlaybackIconMap iconMap;
  /**
   * Its provider field supplies the CommandExecutor used when a command is bound as a click.
   */
  private final BindingFactory bindingFactory;

  public BadgeConverter(PlaybackIconMap controlColorsResolver, BindingFactory bindingFactory) {
    iconMap = controlColorsResolver;
    this.bindingFactory = bindingFactory;
  }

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
    // object must be an ItemMessage2, or the cast throws ClassCastException.
    ItemMessage2 message = (ItemMessage2) object;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();

    // Set metadata
    String simpleName = getClass().getSimpleName();
    // The converter's simple class name is validated and stored with the key "converter_name" in
    // the ConverterInfo attached to the item.
    ConverterChecks.validate("converter_name", simpleName);
    Object[] objArray = new Object[] {"converter_name", simpleName};
    objArray[0].getClass();
    simpleName.getClass();
    Object value = null;
    ConverterInfo info = new ConverterInfo(null, objArray, 1);
    ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
    itemBuilder.info = info;
    itemBuilder.layoutId = 2131624279;
    itemBuilder.buildFlags |= 0x1000;

    // Set title and subtitle
    itemBuilder.title = FormattedStringUtils.buildSpanned(message.titleText == null ? TextContent.DEFAULT_INSTANCE : message.titleText, null, null, null);
    itemBuilder.subtitle = FormattedStringUtils.buildSpanned(message.subtitleText == null ? TextContent.DEFAULT_INSTANCE : message.subtitleText, null, null, null);
    itemBuilder.dimmed = false;
    itemBuilder.buildFlags |= 0x40;

    // Build the image resource and alpha actions
    ViewBinder[] viewActionsArray = new ViewBinder[2];
    PlaybackIconMap iconR = iconMap;
    ActionProto colorProto = message.color;
    if (colorProto == null) {
      colorProto = ActionProto.DEFAULT_INSTANCE;
    }
    Integer icon = iconR.getControlIconForMessage(colorProto);
    viewActionsArray[0] = new ImageResourceBinder(R.id.controlIcon, icon);
    // A disabled control keeps the same icon but is drawn at alpha 0.3. An enabled one is drawn at
    // 1.0.
    Float alpha = true == message.enabled ? 1.0f : 0.3f;
    viewActionsArray[1] = new AlphaAction(R.id.controlIcon, alpha);
    List viewActions = itemBuilder.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(viewActionsArray));

    // With no child badges, the badges container gets visibility 8 (View.GONE). Otherwise the
    // children are copied into BadgesData with a fixed size resource and bound to that container.
    if (message.children.isEmpty()) {
      ViewBinder[] viewActionsArray2 = new ViewBinder[1];
      viewActionsArray2[0] = new SpacedViewAction(R.id.controlBadges, Integer.valueOf(8));
      List viewActions2 = itemBuilder.viewActions;
      if (viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewActionsArray2));
    } else {
      ViewBinder[] viewActionsArray2 = new ViewBinder[1];
      List children = message.children;
      BadgesDataBuilder dataBuilder = BadgesData.newBuilder();
      // Guava's copyOf throws NullPointerException on a null element, so every child badge must be
      // non-null.
      ImmutableList immutableList = ImmutableList.copyOf(children);
      if (immutableList == null) {
        throw new NullPointerException("Null supportedBadges");
      }
      BadgesDataBuilderImpl impl = (BadgesDataBuilderImpl) dataBuilder;
      impl.supportedBadges = immutableList;
      impl.sizeRes = 2131168536;
      impl.setFlags |= 1;
      BadgesData badgesData = dataBuilder.build();
      viewActionsArray2[0] = new BadgesLayoutBinder(R.id.controlBadges, badgesData);
      List viewActions2 = itemBuilder.viewActions;
      if (viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewActionsArray2));
    }

    // Bind the command, or the dialog of its control extension
    if ((message.id & 0x20) != 0) {
      ViewBinder[] viewActionsArray2 = new ViewBinder[1];
      BindingFactory factory = bindingFactory;
      Command command = message.command;
      if (command == null) {
        command = Command.defaultInstance;
      }
      command.getClass();
      // A fresh get() is made on each build, and the provider must yield a CommandExecutor or the
      // cast fails.
      CommandExecutor executor = (CommandExecutor) factory.provider.get();
      viewActionsArray2[0] = new CommandClickBinder(0, command, executor);
      List viewActions2 = itemBuilder.viewActions;
      if (viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewActionsArray2));
    } else {
      Command command = message.command;
      if (command == null) {
        command = Command.defaultInstance;
      }

      // Check if the command includes a controlExtension and use its dialog if present
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(ControlExtension.extension);
      if (extension.containingType != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      // Only a command that carries the ControlExtension can produce a dialog. Without it, this
      // branch adds no click or dialog action.
      if (command.extensions.has(extension.descriptor)) {
        Command command2 = message.command;
        if (command2 == null) {
          command2 = Command.defaultInstance;
        }
        ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(ControlExtension.extension);
        if (extension2.containingType != command2.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Look up the stored extension value
        ExtensionFieldSet extensions = command2.extensions;
        ExtensionKey key = extension2.descriptor;
        SortedFieldMap fields = extensions.fields;
        // The sorted field map is prepared before lookup unless it is already ready or locked. A
        // negative index means the key is absent and leaves value null.
        if (!fields.ready && !fields.locked) {
          fields.prepare();
        }
        int index = fields.indexOf(key);
        if (index >= 0) {
          value = ((FieldEntry) fields.entries[index]).value;
        }
        // A lazily stored extension is replaced by its parsed form, or by its fallback when
        // parsing raises InvalidDataException.
        if (value instanceof LazyField) {
          LazyField lazyValue = (LazyField) value;
          value = lazyValue;
          try {
            if (false) {
              throw (InvalidDataException) null;
            }
            value = lazyValue.parsed;
          } catch (InvalidDataException exception) {
            byte mode = lazyValue.context.flags;
            value = lazyValue.fallback;
          }
        }

        // A null stored value uses the extension's default value. A ControlExtension that is still
        // null then throws IllegalArgumentException.
        ControlExtension control = (ControlExtension) (value == null ? extension2.defaultValue : extension2.fromStoredValue(value));
        if (control == null) {
          throw new IllegalArgumentException();
        }
        ControlInfo controlInfo = control.info;
        // Bit 1 of the control info's bits gates the dialog. Only then is a dialog item built from
        // the confirm dialog (or its default instance) and bound through an ActionGroup.
        if (((controlInfo == null ? ControlInfo.DEFAULT_INSTANCE : controlInfo).bits & 1) != 0) {
          ControlInfo controlInfo2 = control.info;
          ConfirmDialog dialog = (controlInfo2 == null ? ControlInfo.DEFAULT_INSTANCE : controlInfo2).dialog;
          ConfirmDialog confirmDialog = dialog == null ? ConfirmDialog.DEFAULT_INSTANCE : dialog;

          // Build the confirm dialog item
          BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
          DialogItemBuilder dialogBuilder = new DialogItemBuilder();
          dialogBuilder.style = 1;
          dialogBuilder.type = 1;
          dialogBuilder.dialog = confirmDialog;
          BaseDisplayItem dialogItem = dialogBuilder.build();

          ViewBinder[] dialogActions = {new ActionGroup(0, dialogItem)};
          List viewActions3 = itemBuilder.viewActions;
          if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
          }
          viewActions3.addAll(Arrays.asList(dialogActions));
        }
      }
    }

    // Check if the badge has an icon and hide if necessary
    ViewBinder[] iconActions = new ViewBinder[1];
    // The inner-icon container always gets a visibility binder. It is 0 (View.VISIBLE) when bit
    // 0x10000 of message.id is set, and 8 (View.GONE) otherwise.
    Integer visibility = 0;
    if ((message.id & 0x10000) == 0) {
      visibility = 8;
    }
    iconActions[0] = new SpacedViewAction(R.id.containerBadgeInnerIcon, visibility);
    List viewActions4 = itemBuilder.viewActions;
    if (viewActions4 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions4.addAll(Arrays.asList(iconActions));

    // Bind the badge icon if exists
    if ((message.id & 0x10000) != 0) {
      ViewBinder[] iconAction = new ViewBinder[1];
      ListItemProto extraItem = message.extra;
      if (extraItem == null) {
        extraItem = ListItemProto.DEFAULT_INSTANCE;
      }

      ConverterRegistry3 registry = (ConverterRegistry3) builder;
      ItemProvider3 provider = registry.contextProvider;
      provider.getClass();

      List iconViewGroups;
      if (extraItem != null) {
        Object input = extraItem;
        Object context = registry.withArguments(provider.createBinding());
        iconViewGroups = ConverterRegistry3.convertObject(input, context);
      } else {
        iconViewGroups = EmptyLists.EMPTY;
      }

      iconAction[0] = new ViewGroupBinder(R.id.containerBadgeInnerIcon, iconViewGroups, 0);
      List viewActions5 = itemBuilder.viewActions;
      if (viewActions5 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions5.addAll(Arrays.asList(iconAction));
    }

    // The result is a single-element immutable list.
    return Collections.singletonList(componentBuilder.build());
  }
}
