/*
 * Handles an item command in one of two ways. When the argument map marks the call as
 * display-only, it looks up the renderer's command holder. If that command carries an item
 * envelope with the low count bit set, it posts a ReplaceTokenListener to the discovery access.
 * Otherwise, when a fragment manager provider was injected, it may toast the item label, navigates
 * to the watch screen and posts a SourceMatchListener for the item. Both paths take the discovery
 * access and clock from the same action dependencies.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;

public final class ItemActionHandler implements CommandHandler {
    private final Provider fragmentManagerProvider;
    private final Context context;
    private final DiscoveryTokenChecks actionDependencies;
    private final NotificationRendererHandler eventSink;

    public ItemActionHandler(Provider fragmentManagerProvider, Context context, DiscoveryTokenChecks actionDependencies, NotificationRendererHandler eventSink) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.context = context;
        this.actionDependencies = actionDependencies;
        this.eventSink = eventSink;
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // A command without the item envelope is rejected before either path runs.
        if (!command.hasExtension(ItemEnvelope.messageExtension)) {
            throw new IllegalArgumentException();
        }
        ItemEnvelope itemEnvelope = (ItemEnvelope) command.getExtension(ItemEnvelope.messageExtension);
        if (EndpointResolverArgs.isDisplayOnly(map)) {
            DiscoveryTokenChecks checks = this.actionDependencies;
            NotificationRendererHandler renderer = this.eventSink;
            // A null map or a missing renderer entry ends the call quietly.
            CommandHolder holder = map != null ? (CommandHolder) map.get(EndpointResolverArgs.RENDERER_KEY) : null;
            if (holder == null) {
                return;
            }
            Command command2 = holder.command;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            if (!command2.hasExtension(ItemEnvelope.messageExtension)) {
                return;
            }
            Command command3 = holder.command;
            if (command3 == null) {
                command3 = Command.defaultInstance;
            }
            ItemEnvelope removeEnvelope = (ItemEnvelope) command3.getExtension(ItemEnvelope.messageExtension);
            // Only odd counts go on: a count of 3 posts the listener, while a count of 2 returns.
            if ((removeEnvelope.count & 1) == 0) {
                return;
            }
            DialDeviceFinder dialDeviceFinder = checks.discoveryAccess;
            TimeSource disconnectDialClient = checks.clock;
            ReplaceTokenListener replaceTokenListener = new ReplaceTokenListener(removeEnvelope, dialDeviceFinder, renderer, holder, disconnectDialClient);
            dialDeviceFinder.post(replaceTokenListener, true);
            return;
        }
        Provider provider = this.fragmentManagerProvider;
        // With no provider, as when the factory is given null, the non-display path does nothing.
        if (provider != null) {
            Badge2 item = itemEnvelope.item;
            if (item == null) {
                item = Badge2.defaultInstance;
            }
            String str = item.label;
            // An empty label skips the toast but not the navigation.
            if (!str.isEmpty()) {
                Context context = this.context;
                Toast.makeText(context, context.getString(2132018558, str), 1).show();
            }
            DelegatingProvider delegateProvider = (DelegatingProvider) provider;
            InjectProvider provider3 = delegateProvider.delegate;
            // The toast has already been shown by the time this throws.
            if (provider3 == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) provider3.get()).navigateToScreen(AppScreen.WATCH, new Bundle());
            // The item is read again with the same default fallback and null-checked before it
            // becomes the listener's source.
            DiscoveryTokenChecks checks2 = this.actionDependencies;
            Badge2 object = itemEnvelope.item;
            if (object == null) {
                object = Badge2.defaultInstance;
            }
            object.getClass();
            DialDeviceFinder dialDeviceFinder2 = checks2.discoveryAccess;
            StateCallback stateCallback = checks2.logger;
            TimeSource disconnectDialClient2 = checks2.clock;
            SourceMatchListener sourceMatchListener = new SourceMatchListener(object, dialDeviceFinder2, stateCallback, disconnectDialClient2);
            dialDeviceFinder2.post(sourceMatchListener, true);
        }
    }

    @Override
    public final void handle(Command command) {
    }
}
