/*
 * Converts a suggestion item message into one display item holding a radio group, and decides per
 * command whether a configured value matches current client state. buildFor sets the title,
 * subtitle and tracking bytes. It turns each nested radio message into a radio item whose
 * selection checker holds this converter, the item and its command. The group is bound through a
 * controller from the action factory. isEnabledFor reads a config extension from a command and
 * compares its first long value with a setting chosen by an enum ordinal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableMap;
import android.text.SpannedString;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SuggestionCardConverter implements ListStore {
    /**
     * Source of the current subject, whose id is compared in isEnabledFor.
     */
    private final ToastPresenterHost cardFactory;
    /**
     * Supplies the version, size and setting count compared in isEnabledFor.
     */
    private final ClientSettingsStore stringResolver;
    /**
     * Holds the provider of radio group controllers; one controller is requested from it on each
     * buildFor call.
     */
    private final ProviderHolder actionFactory;

    public SuggestionCardConverter(ToastPresenterHost cardFactory, ClientSettingsStore stringResolver, ProviderHolder actionFactory) {
        this.cardFactory = cardFactory;
        this.stringResolver = stringResolver;
        this.actionFactory = actionFactory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    @Override
    public final List buildFor(Object originalItem, ValueListMapper builder) {
        ItemMessage item = (ItemMessage) originalItem;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        Diagnostics.log("converter_name", simpleName);
        Object[] extrasEntries = {"converter_name", simpleName};
        extrasEntries[0].getClass();
        simpleName.getClass();
        ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ((ItemModelBuilder) componentBuilder).extras = extras;
        ((ItemModelBuilder) componentBuilder).layoutId = R.layout.item_packing_suggestion_card;
        ((ItemModelBuilder) componentBuilder).buildFlags |= 0x1000;
        // Missing name or value messages fall back to the default text before spanning.
        TextContent textContent = item.name;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        ((ItemModelBuilder) componentBuilder).title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        TextContent textContent2 = item.value;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        ((ItemModelBuilder) componentBuilder).subtitle = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        ByteString meta = item.meta;
        int size = meta.size();
        byte[] trackingParams;
        // Empty meta bytes map to the shared empty array; otherwise all bytes are copied into a
        // new array.
        if (size == 0) {
            trackingParams = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[size];
            meta.copyTo(trackingParams, 0, 0, size);
        }
        ((ItemModelBuilder) componentBuilder).trackingParams = trackingParams;
        ArrayList arrayList = new ArrayList();
        for (NestedMessage nestedItem : (Iterable<NestedMessage>) item.items) {
            // Only nested entries with field number 64166933 are read as radio items. All others
            // are skipped, so the group can be empty.
            if (nestedItem.fieldNumber == 64166933) {
                RadioItemMessage radioMessage = (RadioItemMessage) nestedItem.payload;
                Command command = radioMessage.command;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                RadioItemBuilder radio = new RadioItemBuilder();
                SpannedString valueOf = SpannedString.valueOf(radioMessage.primaryText);
                // The built primary text must be non-null; secondary text gets no such check.
                if (valueOf == null) {
                    throw new NullPointerException("Null primaryText");
                }
                radio.primaryText = valueOf;
                radio.secondaryText = SpannedString.valueOf(radioMessage.secondaryText);
                radio.command = command;
                radio.selectionChecker = new ConverterArgs(this, item, command);
                arrayList.add(radio.build());
            }
        }
        ViewBinder[] binders = new ViewBinder[1];
        ProviderHolder binderFactory = this.actionFactory;
        RadioGroupConfigBuilder configBuilder = new RadioGroupConfigBuilder();
        // radioButtonViewId starts at 0 and is replaced before build. setFields starts at 7, so
        // OR-ing 4 later leaves it at 7.
        configBuilder.checkedIndex = 0;
        configBuilder.radioButtonViewId = 0;
        configBuilder.radioButtonLayout = R.layout.item_transaction_sub_category_line_chart;
        configBuilder.setFields = 7;
        configBuilder.radioItems = ImmutableList.copyOf(arrayList);
        configBuilder.radioButtonViewId = R.id.kyc_back_arrow;
        configBuilder.setFields |= 4;
        RadioGroupConfig config = configBuilder.build();
        Provider controllerProvider = binderFactory.provider;
        // The controller is taken from the action factory's provider once per call and passed with
        // the config to the binder.
        binders[0] = new RadioOptionBinder(R.id.kyc_flow_container, config, (RadioGroupController) controllerProvider.get());
        List viewActions = ((ItemModelBuilder) componentBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        return Collections.singletonList(componentBuilder.build());
    }

    /**
     * Returns false unless the first value of the command's config extension has type 4 and equals
     * the setting picked by the enum's ordinal. Ordinals other than 160, 326, 354 and 355 always
     * give false.
     */
    public final boolean isEnabledFor(SecondaryEnum secondaryEnum, Command command) {
        LiteExtension extension = LiteMessage.checkIsLite(ConfigMessage.configExtension);
        // The extension must belong to the command's message type; otherwise an
        // IllegalArgumentException is thrown.
        if (extension.containingDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionKey descriptor = extension.descriptor;
        SortedFieldMap fields = extensions.fields;
        // A mutable field map is put in order before indexOf. A negative index means the extension
        // is absent and its default value is used.
        if (!fields.immutable && !fields.ordered) {
            fields.ensureOrdered();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((FieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazy field is resolved to its value, falling back to its stored fallback on a parse
        // failure.
        if (value instanceof LazyExtensionField) {
            LazyExtensionField lazyField = (LazyExtensionField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.value;
            } catch (InvalidProtocolBufferException e) {
                byte marker = lazyField.encoded.marker;
                value = lazyField.fallback;
            }
        }
        Internal.ProtobufList values = ((ConfigMessage) (value == null ? extension.defaultValue : extension.fromFieldValue(value))).values;
        boolean matches = false;
        // Only element 0 of the values list is examined, so an empty list throws from get.
        ConfigValue configValue = (ConfigValue) values.get(0);
        if (configValue.valueType == 4) {
            int ordinal = secondaryEnum.ordinal();
            // Ordinal 160 compares with the version, 326 with the subject id, 354 with the size
            // and 355 with the setting count. The type is already known to be 4 here, so the
            // fallback 0 is never used.
            long fallbackValue = 0L;
            // The enum's ordinal selects which setting the configured value is compared with.
            if (ordinal != 160
                    ? ordinal != 326
                    ? ordinal != 354 ? ordinal == 355 && (configValue.valueType == 4 ? ((Long) configValue.value).longValue() : fallbackValue) == this.stringResolver.getSettingCount()
                    : (configValue.valueType == 4 ? ((Long) configValue.value).longValue() : fallbackValue) == this.stringResolver.getSize()
                    : (configValue.valueType == 4 ? ((Long) configValue.value).longValue() : fallbackValue) == this.cardFactory.getSubject().id
                    : (configValue.valueType == 4 ? ((Long) configValue.value).longValue() : fallbackValue) == this.stringResolver.getVersion()) {
                matches = true;
            }
        }
        return matches;
    }
}
