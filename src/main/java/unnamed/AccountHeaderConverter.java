/*
 * Builds the one-item display list for an account header from a ScoreMessage. buildFor fills a
 * default builder with a log tag naming this converter, the account_header layout, a copy of the
 * payload as tracking bytes, a toolbar config, a style code and view actions. The toolbar title
 * comes from the message's createdAt text, and the toolbar style comes from the style code of its
 * height field. A view binder built from a command extension on the status message is always
 * added. A second binder, which carries the meta message and an ActionHandler, is added only when
 * bit 0x20 of fieldBits is set.
 */
package unnamed;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

// Converts a ScoreMessage into a single account header DisplayItem.
public final class AccountHeaderConverter implements ListStore {

    /**
     * Turns the command extension read from the message's status field into a view binder.
     */
    private final ElementsViewBinderFactory viewActionFactory;

    /**
     * Source of the ActionHandler for the click binder; its provider must be a DelegatingProvider
     * with a non-null delegate.
     */
    private final ProviderHolder24 actionProvider;

    public AccountHeaderConverter(ElementsViewBinderFactory viewActionFactory, ProviderHolder24 actionProvider) {
        this.viewActionFactory = viewActionFactory;
        this.actionProvider = actionProvider;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(final Object obj, final ValueListMapper listBuilder) {
        // Anything other than a ScoreMessage fails this cast with ClassCastException; listBuilder
        // is never read.
        ScoreMessage message = (ScoreMessage) obj;
        final ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();

        final String localClassName = getClass().getSimpleName();
        StringUtils.addIfNonNull("converter_name", localClassName);
        // The log data is a single key/value pair, laid out as key then value in a two-slot array.
        Object[] elements = new Object[2];
        // i is used only by the null check loop at the end, which starts at 0.
        int i = 0;
        elements[0] = "converter_name";
        elements[1] = localClassName;
        elements[0].getClass();
        localClassName.getClass();
        Object extensionValue = null;
        LogMessage logData = new LogMessage(null, elements, 1);

        // Assumes createDefaultBuilder returns an ItemModelBuilder; every field set through this
        // alias is seen by the build() call on createDefaultBuilder at the end.
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
        itemModelBuilder.logMessage = logData;
        itemModelBuilder.layoutId = R.layout.account_header;
        // Sets bit 12 of buildFlags and leaves the other bits as they were.
        itemModelBuilder.buildFlags |= 1 << 12;

        ByteString payload = message.payload;
        int payloadSize = payload.size();
        byte[] trackingParams;
        // An empty payload reuses the shared empty array. Otherwise all payloadSize bytes are
        // copied from offset 0 into a new array, so the ByteString and the tracking bytes do not
        // share storage.
        if (payloadSize == 0) {
            trackingParams = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[payloadSize];
            payload.copyTo(trackingParams, 0, 0, payloadSize);
        }
        itemModelBuilder.trackingParams = trackingParams;

        AutoToolbarConfigBuilder toolbarConfigBuilder = new AutoToolbarConfigBuilder();
        // The title is first set to the shared empty text and then replaced by the createdAt text.
        // Each value is null-checked before it is stored, so this builder is not given a null
        // title.
        CharSequence emptyTitle = Timeouts2.emptyText;
        if (emptyTitle == null) {
            throw new NullPointerException("Null title");
        }
        toolbarConfigBuilder.title = emptyTitle;
        // HIDDEN is both the starting style and the fallback of the switch below.
        ToolbarStyleInfo hiddenStyle = toolbarConfigBuilder.style = ToolbarStyleInfo.HIDDEN;
        TextContent createdAt = message.createdAt;
        // A missing createdAt is formatted as the default TextContent instead of failing.
        Spanned spanned = FormattedStringUtils.buildSpanned(
                createdAt == null ? TextContent.DEFAULT_INSTANCE : createdAt, null, null, null);
        if (spanned == null) {
            throw new NullPointerException("Null title");
        }
        toolbarConfigBuilder.title = spanned;
        int height = StyleCodes.toStyleCode(message.height);
        // A style code of 0 is treated as 1, which then falls to the default branch.
        if (height == 0) {
            height = 1;
        }
        // The cases are the style code minus one. For example, code 3 gives case 2 and selects
        // AVATAR_ONLY_WITH_CHANGE_ACCOUNT. Code 1, codes of 6 or more, and 0 after the remap all
        // keep HIDDEN.
        switch (height - 1) {
            case 1:
                toolbarConfigBuilder.style = ToolbarStyleInfo.LOGO_ONLY;
                break;
            case 2:
                toolbarConfigBuilder.style = ToolbarStyleInfo.AVATAR_ONLY_WITH_CHANGE_ACCOUNT;
                break;
            case 3:
                toolbarConfigBuilder.style = ToolbarStyleInfo.ACCOUNT_MENU;
                break;
            case 4:
                toolbarConfigBuilder.style = ToolbarStyleInfo.SETTINGS_NO_OVERFLOW;
                break;
            default:
                toolbarConfigBuilder.style = hiddenStyle;
                break;
        }
        itemModelBuilder.toolbarConfig = toolbarConfigBuilder.build();

        // Recomputed from the same height field with the same 0-to-1 remap, so this styleCode
        // matches the value the switch used.
        int styleCode = StyleCodes.toStyleCode(message.height);
        itemModelBuilder.styleCode = styleCode == 0 ? 1 : styleCode;

        ViewBinder[] elementList = new ViewBinder[1];
        ElementsViewBinderFactory viewActionFactory = this.viewActionFactory;
        ExtensionMessage extensionMessage = message.status;
        // A missing status is read as its default instance, so the lookup still runs.
        if (extensionMessage == null) {
            extensionMessage = ExtensionMessage.DEFAULT_INSTANCE;
        }
        ExtensionDescriptor2 extensionDescriptor2 = ProtoBufType.checkIsLite(CommandExtension.DEFAULT_INSTANCE);
        // Stops the extension from being read out of a message type it does not belong to.
        if (extensionDescriptor2.containingType != extensionMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = extensionMessage.extensions;
        ExtensionDescriptor descriptor = extensionDescriptor2.descriptor;
        FieldSet fields = extensions.fields;
        // Fields that are neither immutable nor materialized are made immutable before the lookup.
        if (!fields.immutable && !fields.materialized) {
            fields.makeImmutable();
        }
        // A negative index means the extension is absent, which leaves extensionValue null.
        int index = fields.findIndex(descriptor);
        if (index >= 0) {
            extensionValue = ((FieldEntry) fields.entries[index]).value;
        }
        // A lazily held value is replaced by its parsed form, or by its fallback if parsing throws
        // InvalidProtocolBufferException.
        if (extensionValue instanceof LazyField) {
            LazyField lazyField = (LazyField) extensionValue;
            extensionValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                extensionValue = lazyField.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte marker = lazyField.source.marker;
                extensionValue = lazyField.fallback;
            }
        }
        // A null value falls back to the extension's default; otherwise fromValue converts the
        // stored value. Either result must be a Command2 for the cast to pass.
        elementList[0] = viewActionFactory.create((Command2) (extensionValue == null
                ? extensionDescriptor2.defaultValue
                : extensionDescriptor2.fromValue(extensionValue)));
        List impl = itemModelBuilder.viewActions;
        // viewActions must already exist on the builder; this code only appends to it.
        if (impl == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        impl.addAll(Arrays.asList(elementList));

        // Without bit 0x20 in fieldBits, the item carries only the command binder.
        if ((message.fieldBits & 0x20) != 0) {
            ViewBinder[] dispatchBinders = new ViewBinder[1];
            ProviderHolder24 actionProvider = this.actionProvider;
            MetaMessage meta = message.meta;
            if (meta == null) {
                meta = MetaMessage.DEFAULT_INSTANCE;
            }
            meta.getClass();
            // delegate.get() is called on every build that reaches this point; a delegate that was
            // never set throws IllegalStateException.
            InjectProvider delegate = ((DelegatingProvider) actionProvider.provider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            ActionHandler actionHandler = (ActionHandler) delegate.get();
            actionHandler.getClass();
            // The binder is tied to the account_header_item_click_target id and holds both the
            // meta message and the handler.
            dispatchBinders[0] = new DispatchBinder(R.id.account_header_item_click_target, meta, actionHandler);
            List calledFields2 = itemModelBuilder.viewActions;
            if (calledFields2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            calledFields2.addAll(Arrays.asList(dispatchBinders));
        }

        // The builder is built once here, after every field above has been set.
        Object[] items = {createDefaultBuilder.build()};
        // Runs only for i = 0, so a null build result throws NullPointerException naming index 0.
        for (; i <= 0; i++) {
            if (items[i] == null) {
                String text = StringConcat.prepend(i, "at index ");
                throw new NullPointerException(text);
            }
        }
        // The returned list holds exactly the one built item.
        return new ImmutableList(items, 1);
    }
}
