/*
 * Builds a confirm dialog from an ItemMessage3 in two steps that share one field. convert sets the
 * title. When the message has the bit with value 16, convert also reads a confirm button from the
 * owner's PageExtension and stores a new TvodPurchaseCommandHandler in purchaseHandler. buildFor
 * converts the message's kind and tags through the converter registry and nests the tags as a
 * hidden radio group under a hidden vertical list. It passes the first initially selected option's
 * command to the stored handler, then clears it. Only calling convert before buildFor on the same
 * instance links the two.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

// used to make a confirm dialog
public final class ConfirmDialogConverter implements ListStore, DataConverter {
  /**
   * Set by convert and cleared at the end of buildFor. While it is null, buildFor skips the
   * default purchase step.
   */
  private TvodPurchaseCommandHandler purchaseHandler;
  /**
   * Must be a TvodPurchaseCommandHandlerFactory, or convert throws ClassCastException when the bit
   * with value 16 is set.
   */
  private final Provider factoryProvider;

  public ConfirmDialogConverter(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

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
    // msg must be an ItemMessage3 and converters a ConverterRegistry3, or the casts throw
    // ClassCastException. A null kind is replaced with EntityMessage.DEFAULT_INSTANCE before
    // conversion.
    ItemMessage3 itemMessage = (ItemMessage3) msg;
    EntityMessage iconPart = itemMessage.kind == null ? EntityMessage.DEFAULT_INSTANCE : itemMessage.kind;
    ConverterRegistry3 registry = (ConverterRegistry3) converters;
    ItemProvider3 contextProvider = registry.contextProvider;
    List converted;
    if (iconPart != null) {
      converted = ConverterRegistry3.convertObject(iconPart, registry.withContext(contextProvider.getOwnerMode()));
    } else {
      converted = ImmutableList.of();
    }
    List result = new ArrayList(converted);
    List list = new ArrayList();
    for (EntityMessage message : (Iterable<EntityMessage>) itemMessage.tags) {
      List object;
      if (message != null) {
        object = ConverterRegistry3.convertObject(message, registry.withContext(contextProvider.getOwnerMode()));
      } else {
        object = ImmutableList.of();
      }
      list.addAll(object);
    }
    TvodPurchaseCommandHandler handler = this.purchaseHandler;
    if (handler != null) {
      // the first initially selected option becomes the default purchase
      for (DisplayItem element : (List<DisplayItem>) list) {
        // Each converted tag whose visual element is non-null must carry a RadioButtonInfo, or the
        // cast throws.
        RadioButtonInfoBase visuals = element.getVisualElement();
        if (visuals != null) {
          RadioButtonInfo info = (RadioButtonInfo) visuals;
          boolean isInitiallySelected = info.isInitiallySelected;
          if (isInitiallySelected) {
            handler.defaultPurchase = info.command;
            break;
          }
        }
      }
    }
    // Cleared even when unused, so a later buildFor without a fresh convert call sets no default.
    this.purchaseHandler = null;
    ComponentBuilder cancelButton = DisplayItem.createDefaultBuilder();
    Class subclass = getClass();
    String simpleClassName = subclass.getSimpleName();
    Object value = simpleClassName;
    // checkEntryNotNull rejects a null value for converter_name. The one-entry map of
    // converter_name to this class's simple name goes into extras.
    EntryChecks.checkEntryNotNull("converter_name", (Object) simpleClassName);
    Object[] params = new Object[]{"converter_name", null};
    params[1] = value;
    ImmutableMap loggingParams = ImmutableMap.of(params[0], params[1]);
    ItemModelBuilder button = (ItemModelBuilder) cancelButton;
    button.extras = loggingParams;
    button.layoutId = 2131624095;
    int newFlags = button.buildFlags;
    button.hidden = true;
    button.buildFlags = newFlags | 266240;
    button.nestedItemsInternal = list;
    if (ListStyle.VERTICAL_RADIO_BUTTON_GROUP_STYLE == null) {
      throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
    }
    button.nestedItemsDisplayInfoInternal = ListStyle.VERTICAL_RADIO_BUTTON_GROUP_STYLE;
    button.unwrapRuleInternal = 3;

    result.add(cancelButton.build());

    ComponentBuilder mainBuilder = DisplayItem.createDefaultBuilder();
    value = getClass();
    simpleClassName = ((Class) value).getSimpleName();
    Object ownerMode2 = simpleClassName;
    EntryChecks.checkEntryNotNull("converter_name", (Object) simpleClassName);
    Object[] params2 = new Object[]{"converter_name", null};
    params2[1] = ownerMode2;
    ImmutableMap loggingParams2 = ImmutableMap.of(params2[0], params2[1]);
    ItemModelBuilder button2 = (ItemModelBuilder) mainBuilder;
    button2.extras = loggingParams2;
    ByteString createdAt = itemMessage.createdAt;
    // An empty createdAt shares EmptyByteArrays.EMPTY instead of allocating; otherwise all size bytes
    // are copied from offset 0.
    int size = createdAt.size();
    byte[] trackingBytes;
    if (size == 0) {
      trackingBytes = EmptyByteArrays.EMPTY;
    } else {
      trackingBytes = new byte[size];
      createdAt.copyTo(trackingBytes, 0, 0, size);
    }
    button2.trackingParams = trackingBytes;
    // The outer item nests result, which holds the kind's items followed by the radio group, in a
    // vertical list with unwrap rule 2. It also carries createdAt's bytes as tracking params.
    button2.unwrapRuleInternal = 2;
    if (ListStyle.VERTICAL_LIST_STYLE == null) {
      throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
    }
    button2.nestedItemsDisplayInfoInternal = ListStyle.VERTICAL_LIST_STYLE;
    button2.hidden = true;
    button2.buildFlags |= 262144;
    button2.nestedItemsInternal = result;

    // The single built item is checked for null and then wrapped as a one-element
    // RegularImmutableList. A null build result throws NullPointerException.
    Object[] items = {mainBuilder.build()};
    for (int index = 0; index <= 0; index++) {
      if (items[index] == null) {
        throw new NullPointerException(StringConcat.of(index, "at index "));
      }
    }
    return new RegularImmutableList(items, 1);
  }

  @Override
  public final DialogData convert(Object msg) {
    ItemMessage3 dialogMessage = (ItemMessage3) msg;
    // Both buttons, the cancel text and the click handler start null, so without the bit with
    // value 16 the dialog has only a title.
    DialogFrameBuilder result = new DialogFrameBuilder();
    Object value = null;
    result.cancelButtonText = null;
    result.confirmButton = null;
    result.cancelButton = null;
    result.confirmButtonClickHandler = null;
    TextContent title = dialogMessage.value;
    if (title == null) {
      title = TextContent.DEFAULT_INSTANCE;
    }
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    result.title = title;
    // The bit with value 16 gates the confirm button. For example, bitField0 = 17 adds it, while
    // bitField0 = 1 leaves the dialog without one.
    if ((dialogMessage.bitField0 & 16) != 0) {
      TvodPurchaseCommandHandlerFactory commandHandlerFactory = (TvodPurchaseCommandHandlerFactory) factoryProvider;
      InjectProvider injectorProvider = ((PurchaseComponent) commandHandlerFactory.provider).injector;
      PurchaseDelegate delegate = new PurchaseDelegate(injectorProvider);
      TvodPurchaseCommandHandler commandHandler = new TvodPurchaseCommandHandler(delegate);
      // Stored for the following buildFor call, which fills in its default purchase.
      this.purchaseHandler = commandHandler;
      EntityMessage entityMessage = dialogMessage.owner;
      if (entityMessage == null) {
        entityMessage = EntityMessage.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(PageExtension.extension);
      // The extension must belong to EntityMessage's type; any other containing type throws
      // IllegalArgumentException.
      if (extension.containingType != entityMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensions = entityMessage.extensions;
      ExtensionDescriptor descriptor = extension.descriptor;
      FieldMap fields = extensions.fields;
      if (!fields.immutable && !fields.hasLazy) {
        fields.makeImmutable();
      }
      // A negative index means the extension is absent. value then stays null, and the extension's
      // default ActionData is used.
      int index = fields.findIndex(descriptor);
      if (index >= 0) {
        value = ((FieldEntry) fields.entries[index]).value;
      }
      // A lazily held value is resolved here. If parsing throws InvalidProtocolBufferException,
      // the holder's default value is used instead.
      if (value instanceof Lazy) {
        ScopedProvider lazyValue = (ScopedProvider) value;
        value = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte unusedTag = lazyValue.source.tag;
          value = lazyValue.defaultValue;
        }
      }
      ActionData actionData = (ActionData) (value == null ? extension.defaultValue : extension.fromValue(value));
      result.confirmButton = actionData;
      TextContent confirmButtonText = actionData.buttonText;
      // A missing buttonText falls back to the default TextContent, and clicks on the confirm
      // button go to the handler created above.
      if (confirmButtonText == null) {
        confirmButtonText = TextContent.DEFAULT_INSTANCE;
      }
      if (confirmButtonText == null) {
        throw new NullPointerException("Null confirmButtonText");
      }
      result.confirmButtonText = confirmButtonText;
      result.confirmButtonClickHandler = commandHandler;
    }
    return result.build();
  }
}
