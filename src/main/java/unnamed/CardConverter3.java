/*
 * Turns a CardItem into one display item. A default builder gets logging extras, a layout and flag
 * bit 0x1000. Its title and subtitle are rendered with link handlers that share one
 * DelegatingCommandHandler. View actions are then appended in a fixed order: an icon binder from
 * PlaybackIconMap, a background binder, a label action when an impression log is extracted from
 * the label message's extension, and an action group. The group's config comes from that
 * impression log's navigation endpoint or else from the thumbnail extension. listAll and listFor
 * throw instead of returning lists.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;

/**
 * Its only field is the injected icon map; each buildFor call makes its own builder and command
 * handler.
 */
public final class CardConverter3 implements ListStore {
    /**
     * Source of control icons, looked up from the card's action when the icon binder is built.
     */
    private final PlaybackIconMap cardFactory;

    public CardConverter3(final PlaybackIconMap cardFactory) {
        this.cardFactory = cardFactory;
    }

    @Override
    public final List buildFor(final Object o, final ValueListMapper listBuilder) {
        // Any input that is not a CardItem makes this cast throw ClassCastException; listBuilder
        // is never read.
        final CardItem cardItem = (CardItem)o;
        ComponentBuilder cardItemBuilder = DisplayItem.createDefaultBuilder();
        // One handler is set on the builder and passed to both LinkHandlers below, so links in the
        // title and the subtitle are tied to the handler the item carries.
        final DelegatingCommandHandler commandHandler = new DelegatingCommandHandler();
        final String name = this.getClass().getSimpleName();
        // Extras hold one entry, converter_name mapped to the simple class name, which here is
        // CardConverter3.
        final ImmutableMap createLoggingInfo = ImmutableMap.of("converter_name", name);
        ((ItemModelBuilder)cardItemBuilder).extras = createLoggingInfo;
        ((ItemModelBuilder)cardItemBuilder).layoutId = 2131624655;
        ((ItemModelBuilder)cardItemBuilder).buildFlags |= 0x1000;
        ((ItemModelBuilder)cardItemBuilder).commandHandler = commandHandler;
        final ItemModelBuilder itemModelBuilder = (ItemModelBuilder)cardItemBuilder;
        final TextContent title = cardItem.title;
        // A missing title or text falls back to TextContent.DEFAULT_INSTANCE, so buildSpanned is
        // not handed null here.
        final TextContent textContent = (title == null) ? TextContent.DEFAULT_INSTANCE : title;
        final LinkFlag flag = LinkFlags.getCachedFlag(false);
        itemModelBuilder.title = FormattedStringUtils.buildSpanned(textContent, new LinkHandler(flag, commandHandler), null, null);
        final ItemModelBuilder itemModelBuilder2 = (ItemModelBuilder)cardItemBuilder;
        final TextContent text = cardItem.text;
        final TextContent textContent2 = (text == null) ? TextContent.DEFAULT_INSTANCE : text;
        final LinkFlag flag2 = LinkFlags.getCachedFlag(false);
        itemModelBuilder2.subtitle = FormattedStringUtils.buildSpanned(textContent2, new LinkHandler(flag2, commandHandler), null, null);
        // The card's action, or ActionProto.DEFAULT_INSTANCE when it is absent, is what
        // PlaybackIconMap uses to pick the icon.
        final List iconActions = Arrays.asList(new ImageResourceBinder(2131429363, this.cardFactory.getControlIconForMessage((cardItem.action == null) ? ActionProto.DEFAULT_INSTANCE : cardItem.action)));
        // Each append re-reads viewActions from the builder and throws IllegalStateException if it
        // is null, before anything is added.
        List viewActions = ((ItemModelBuilder)cardItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(iconActions);
        // The background resource is set only when bit 0x1 of presenceBits is on: presenceBits 0x3
        // gives 2131231727, while 0x2 gives null.
        final List backgroundActions = Arrays.asList(new BackgroundResourceBinder(2131429339, ((cardItem.presenceBits & 0x1) != 0x0) ? 2131231727 : null));
        viewActions = ((ItemModelBuilder)cardItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(backgroundActions);
        final ExtensionMessage labelMessage = cardItem.labelMessage;
        // A missing labelMessage is replaced by ExtensionMessage.DEFAULT_INSTANCE before the
        // extension is looked up.
        final ExtensionMessage message = (labelMessage == null) ? ExtensionMessage.DEFAULT_INSTANCE : labelMessage;
        ImpressionLog impressionLog;
        if (message != null) {
            // If the impression-log extension is declared for another message type than this
            // message, IllegalArgumentException is thrown and the build stops.
            final bdhp checkIsLite = GeneratedMessageLite.checkIsLite(PageExtension.impressionLogExtension);
            if (checkIsLite.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The value is read only when message.p.m(checkIsLite.d) is true; otherwise
            // impressionLog is null and no label action is added.
            if (message.p.m(checkIsLite.d)) {
                final bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(PageExtension.impressionLogExtension);
                if (checkIsLite2.a != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final bdjq fields = message.p.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                final int index = fields.b(checkIsLite2.d);
                // A missing index gives null, which falls back to checkIsLite2.b. A LazyField value is
                // unwrapped through its d field.
                Object extensionValue = (index >= 0) ? ((bdjn) fields.a[index]).a : null;
                if (extensionValue instanceof LazyField) {
                    extensionValue = ((LazyField) extensionValue).d;
                }
                impressionLog = (ImpressionLog)((extensionValue == null) ? checkIsLite2.b : checkIsLite2.b(extensionValue));
            }
            else {
                impressionLog = null;
            }
        }
        else {
            impressionLog = null;
        }
        // A found impression log adds a TextViewAction on view 2131427454 with the value 8,
        // showing its label, or TextContent.DEFAULT_INSTANCE when the label is unset.
        if (impressionLog != null) {
            final TextContent label = impressionLog.label;
            final Spanned buildSpanned = FormattedStringUtils.buildSpanned((label == null) ? TextContent.DEFAULT_INSTANCE : label, null, null, null);
            final List labelActions = Arrays.asList(new TextViewAction(2131427454, buildSpanned, 8));
            viewActions = ((ItemModelBuilder)cardItemBuilder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(labelActions);
        }
        DisplayConfig displayItem;
        // When the impression log yields a navigation endpoint, the group config comes from
        // LiteConverterUtil.createInfo; otherwise the thumbnail extension is tried.
        if (EndpointUtils.getNavigationEndpoint(impressionLog) != null) {
            displayItem = LiteConverterUtil.createInfo(impressionLog);
        }
        else {
            final ExtensionMessage thumbnailSource = cardItem.thumbnailMessage;
            final ExtensionMessage thumbnailMessage = (thumbnailSource == null) ? ExtensionMessage.DEFAULT_INSTANCE : thumbnailSource;
            final bdhp checkIsLite = GeneratedMessageLite.checkIsLite(EntityExtensions.thumbnailExtension);
            if (checkIsLite.a != thumbnailMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Without the thumbnail extension displayItem stays null, and the ActionGroup below is
            // still added with that null config.
            if (thumbnailMessage.p.m(checkIsLite.d)) {
                final DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
                // The thumbnail config starts with flags 1 and weight 1 before the thumbnail data
                // is attached and the item is built.
                configBuilder.flags = 1;
                configBuilder.weight = 1;
                final ExtensionMessage thumbnailSource2 = cardItem.thumbnailMessage;
                final ExtensionMessage thumbnailMessage2 = (thumbnailSource2 == null) ? ExtensionMessage.DEFAULT_INSTANCE : thumbnailSource2;
                final bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(EntityExtensions.thumbnailExtension);
                if (checkIsLite2.a != thumbnailMessage2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final bdjq fields = thumbnailMessage2.p.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                final int index = fields.b(checkIsLite2.d);
                Object extensionValue = (index >= 0) ? ((bdjn) fields.a[index]).a : null;
                if (extensionValue instanceof LazyField) {
                    extensionValue = ((LazyField) extensionValue).d;
                }
                configBuilder.thumbnail = (ThumbnailData) ((extensionValue == null) ? checkIsLite2.b : checkIsLite2.b(extensionValue));
                displayItem = configBuilder.buildItem();
            }
            else {
                displayItem = null;
            }
        }
        // The group targets the same view id as the background binder and is the last action
        // appended.
        final List groupActions = Arrays.asList(new ActionGroup(2131429339, displayItem));
        viewActions = ((ItemModelBuilder)cardItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(groupActions);
        // The result is a mutable one-element list holding the built item.
        return new ArrayList<Object>(Arrays.asList(cardItemBuilder.build()));
    }

    @Override
    public final List listAll() {
        // throw null raises NullPointerException; this converter produces items only through
        // buildFor.
        throw null;
    }

    @Override
    public final List listFor(final Object o) {
        // Like listAll, any call ends in NullPointerException.
        throw null;
    }
}
