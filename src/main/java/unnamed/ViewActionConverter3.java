/*
 * Converts an Attachment2 into one DisplayItem whose binders always start with a
 * PollingViewAction. When bit 2 is set and the attached message carries the page extension,
 * buildFor reads an ImpressionLog from the message's extension fields. It then adds four binders
 * that set a spacing, an icon, a click command and a content description on one view. The three
 * injected helpers supply the polling dependency, the icon lookup and the click cache.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ViewActionConverter3 implements ListStore {
    /**
     * Maps the impression's action to the icon value given to ImageResourceBinder.
     */
    private final PlaybackIconMap dataResolver;
    /**
     * Its provider must be a StorageUsageCheckerProvider; each build takes a new value from it.
     */
    private final ServiceProviderHolder contextHolder;
    /**
     * Its provider supplies the ResolvedCache handed to ClickBinder.
     */
    private final BindingFactory actionFactory;

    public ViewActionConverter3(PlaybackIconMap dataResolver, ServiceProviderHolder contextHolder, BindingFactory actionFactory) {
        this.dataResolver = dataResolver;
        this.contextHolder = contextHolder;
        this.actionFactory = actionFactory;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        Attachment2 attachment = (Attachment2) obj;
        ComponentBuilder display_item_builder = DisplayItem.createDefaultBuilder();

        // Unlike the other converters here, no converter_name data is logged or attached to this
        // item.
        ItemModelBuilder item_model_builder = (ItemModelBuilder) display_item_builder;

        item_model_builder.layoutId = 2131624851;
        item_model_builder.buildFlags |= 0x1000;

        // Each call creates a new java.util.Timer, whose constructor starts its own background
        // thread, and passes it to the polling binder.
        ViewBinder[] pollingBinders = new ViewBinder[]{
          new PollingViewAction(((StorageUsageCheckerProvider) contextHolder.provider).get(), new Timer())
        };
        List viewActions = item_model_builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(pollingBinders));

        // Bit 2 of flags marks message as present; when the bit is clear, only the polling binder
        // is added.
        if ((attachment.flags & 2) != 0) {
            ExtensibleMessage extensible_message = attachment.message;
            if (extensible_message == null) {
                extensible_message = ExtensibleMessage.defaultInstance;
            }
            // checkIsLite and this identity check reject an extension declared for another message
            // type with IllegalArgumentException.
            ExtensionDescriptor2 page_extension = GeneratedMessageLite.checkIsLite(PageExtension.defaultInstance);
            if (page_extension.containingDefaultInstance != extensible_message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Binders are added only when the extension field is present; otherwise the item keeps
            // just the polling binder.
            if (extensible_message.extensions.hasField(page_extension.descriptor)) {
                extensible_message = attachment.message;
                if (extensible_message == null) {
                    extensible_message = ExtensibleMessage.defaultInstance;
                }
                ExtensionDescriptor2 page_extension2 = GeneratedMessageLite.checkIsLite(PageExtension.defaultInstance);
                if (page_extension2.containingDefaultInstance != extensible_message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extension_set = extensible_message.extensions;
                bdho impression_desc = page_extension2.descriptor;
                bdjq fieldSet = extension_set.fields;
                if (!fieldSet.c && !fieldSet.e) {
                    fieldSet.a();
                }
                // A negative index means the field is absent, which leaves value null and later
                // selects the extension's defaultValue.
                int findIndex = fieldSet.b(impression_desc);
                Object value = findIndex >= 0 ? ((FieldEntry) fieldSet.a[findIndex]).value : null;
                // A bdih value is replaced by its d field, falling back to its a field if reading
                // it throws InvalidProtocolBufferException.
                if (value instanceof bdih) {
                    bdih lazyField = (bdih) value;
                    try {
                        // Keeps the checked exception reachable for the catch below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException e) {
                        byte unusedByte = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                // A value that is present goes through unwrap before the cast to ImpressionLog; a
                // value of another type would throw ClassCastException there.
                if (value == null) {
                    value = page_extension2.defaultValue;
                } else {
                    value = page_extension2.unwrap(value);
                }

                ImpressionLog impression = (ImpressionLog) value;

                // All four binders target the same view id 2131429589. The icon uses the action
                // only when actionCase is 8, and command, mediaInfo and info each fall back to
                // their default instance when null.
                ViewBinder[] binders = new ViewBinder[]{
                    new SpacedViewAction(2131429589, 0),
                    new ImageResourceBinder(2131429589, dataResolver.getControlIcon(impression.actionCase == 8 ? (ActionProto) impression.action : ActionProto.defaultInstance)),
                    new ClickBinder(2131429589, Objects.requireNonNull((impression.command != null) ? impression.command : Command.defaultInstance), (ResolvedCache) actionFactory.provider.get()),
                    new ContentDescriptionBinder(2131429589, (((impression.mediaInfo != null) ? impression.mediaInfo : MediaInfoWrapper.defaultInstance).info != null ? ((impression.mediaInfo != null) ? impression.mediaInfo : MediaInfoWrapper.defaultInstance).info : MediaInfo2.defaultInstance).label)
                };

                List extensionActions = item_model_builder.viewActions;
                if (extensionActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                extensionActions.addAll(Arrays.asList(binders));
            }
        }

        // The null check covers the single built item and would report index 0; the result is an
        // ImmutableList of that one item, not a mutable list.
        Object[] items = {display_item_builder.build()};
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 1));
    }

    @Override
    public final List listAll() {
        throw new NullPointerException();
    }

    @Override
    public final List listFor(Object obj) {
        throw new NullPointerException();
    }
}
