/*
 * Runs for each value delivered to the observer that ClickTrackingSubscriber subscribes. accept
 * reads the LinkMessage2 extension, fills a LocalScreenInfoBuilder for AppScreen.SETTINGS, maps
 * the link message into display items through the subscriber's request provider and converter,
 * then navigates with the subscriber's settings provider. Both providers are resolved afresh on
 * every call.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Builds a settings screen from each response received by a {@link ClickTrackingSubscriber} and
 * navigates to it.
 */
public final class ClientSettingsConsumer implements ValueConsumer {
    public final ClickTrackingSubscriber subscriber;

    public ClientSettingsConsumer(ClickTrackingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object o) {
        ClientSettingsMessage clientSettingsMessage = (ClientSettingsMessage) o;
        bdhp extension = GeneratedMessageLite.checkIsLite(LinkExtensions.extension);
        // Throws IllegalArgumentException when the extension belongs to a message type other than
        // ClientSettingsMessage.
        if (extension.a != clientSettingsMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe extensions = clientSettingsMessage.p;
        bdho descriptor = extension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // A negative index means the extension is absent, so value stays null and the fallback
        // branch of the cast below is used.
        int index = fields.b(descriptor);
        Object value;
        if (index >= 0) {
            value = ((bdjn) fields.a[index]).a;
        } else {
            value = null;
        }
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte ignoredByte = lazyField.b.b;
                value = lazyField.a;
            }
        }
        LinkMessage2 linkMessage = (LinkMessage2) (value == null ? extension.b : extension.b(value));

        LocalScreenInfoBuilder localScreenInfoBuilder = new LocalScreenInfoBuilder();
        // This bit and the 0xb added before build() leave setFields at 4 | 0xb = 0xf.
        localScreenInfoBuilder.setFields |= 4;
        localScreenInfoBuilder.listener = null;
        localScreenInfoBuilder.subtitle = null;
        localScreenInfoBuilder.footer = null;
        localScreenInfoBuilder.rendererClass = null;
        localScreenInfoBuilder.header = null;
        localScreenInfoBuilder.screen = AppScreen.SETTINGS;
        TextMessage title;
        // The title comes from createdAt only when bit 1 of level is set; with the bit set but the
        // field null the default TextMessage is used, and without it buildSpanned gets null.
        if ((linkMessage.level & 1) != 0) {
            title = linkMessage.createdAt;
            if (title == null) {
                title = TextMessage.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        ClickTrackingSubscriber subscriber = this.subscriber;
        localScreenInfoBuilder.title = FormattedStringUtils.buildSpanned(title, null, null, null);
        InjectProvider requestProvider = ((DelegatingProvider) subscriber.requestProvider).delegate;
        // Throws IllegalStateException when the DelegatingProvider has no delegate; a provider of
        // another class fails the cast first.
        if (requestProvider == null) {
            throw new IllegalStateException();
        }
        // The whole link message is mapped to renderers with the subscriber's converter, and the
        // result is flattened into the screen's item list.
        localScreenInfoBuilder.items = DisplayItemUtil.flattenItems(
                ((RendererMapper) requestProvider.get()).mapOneWith(linkMessage, subscriber.converter));
        localScreenInfoBuilder.rendererClass = linkMessage.getClass();
        localScreenInfoBuilder.hideDividers = true;
        byte setFields = localScreenInfoBuilder.setFields;
        localScreenInfoBuilder.fullScreenDialog = false;
        localScreenInfoBuilder.themeAttr = 2130970898;
        localScreenInfoBuilder.setFields = (byte) (setFields | 0xb);
        LocalScreenInfo localScreenInfo = localScreenInfoBuilder.build();
        InjectProvider settingsProvider = ((DelegatingProvider) subscriber.settingsProvider).delegate;
        if (settingsProvider == null) {
            throw new IllegalStateException();
        }
        ((SettingsNavigator) settingsProvider.get()).navigateWithArgs(localScreenInfo, null);
        // Logging happens only after navigation and only when bit 0x20 of level is set, using the
        // message's loggingParams.
        if ((linkMessage.level & 0x20) != 0) {
            subscriber.tracker.getInteractionLogger().logEvent(new LoggingEvent(linkMessage.loggingParams, null));
        }
    }
}
