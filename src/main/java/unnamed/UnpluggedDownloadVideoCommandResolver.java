/*
 * Handles a command carrying the Playlist extension by dispatching each playlist item as a client
 * action. One ActionRequest is built per command from the command's click tracking params and a
 * quality taken from the settings store. That request is attached as an extension to a new
 * ActionExtension for every item. Each rebuilt action is dispatched on its own through the queue
 * provider. A QueueException for one item is logged as a warning, and the loop moves on to the
 * next item. handle(Command) does nothing.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.ByteString;

public final class UnpluggedDownloadVideoCommandResolver implements CommandHandler {
    private static final batd logger;

    private final QueueProvider actionDispatcher;
    private final ClientSettingsStore accountStore;

    public UnpluggedDownloadVideoCommandResolver(final QueueProvider actionDispatcher, final ClientSettingsStore accountStore) {
        this.actionDispatcher = actionDispatcher;
        this.accountStore = accountStore;
    }

    @Override
    public final void handle(Command command) {}

    @Override
    public final void handleWith(Command command, Map map) {
        final Playlist playlist = (Playlist) command.getExtension(Playlist.playlistExtension);
        final ActionRequestBuilder requestBuilder = (ActionRequestBuilder) ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
        ByteString clickTrackingParams = command.clickTrackingParams;
        requestBuilder.copyOnWrite();
        ActionRequest request = (ActionRequest) requestBuilder.instance;
        // getClass() acts as a null check, so a command with null clickTrackingParams throws
        // NullPointerException before anything is dispatched.
        clickTrackingParams.getClass();
        request.bitField0_ |= 1;
        request.clickTrackingParams_ = clickTrackingParams;
        // VideoQuality2.fromValue is applied to the store's setting count, and the resulting
        // number is written to quality_ with presence bit 2.
        VideoQuality2 quality = VideoQuality2.fromValue(this.accountStore.getSettingCount());
        requestBuilder.copyOnWrite();
        ActionRequest request1 = (ActionRequest) requestBuilder.instance;
        request1.quality_ = quality.number;
        request1.bitField0_ |= 2;
        // Built once and shared by every item in the playlist.
        final ActionRequest build = (ActionRequest) requestBuilder.build();
        for (final ClientAction clientAction : (Iterable<ClientAction>) playlist.items) {
            try {
                if (false) {
                    throw (QueueException) null;
                }
                final QueueProvider actionDispatcher = this.actionDispatcher;
                final ClientActionBuilder clientActionBuilder = (ClientActionBuilder)clientAction.toBuilder();
                ActionExtension sourceExtension = ActionExtension.DEFAULT_INSTANCE;
                final ActionExtensionBuilder actionExtensionBuilder = (ActionExtensionBuilder) sourceExtension.newBuilderForType();
                ActionExtension existing = clientAction.extension_;
                // An item without an extension reads code_ from the default instance.
                if (existing != null) {
                    sourceExtension = existing;
                }
                // Only the action code is carried over into the new extension.
                int code = sourceExtension.code_;
                actionExtensionBuilder.copyOnWrite();
                ActionExtension extensionInstance = (ActionExtension) actionExtensionBuilder.instance;
                extensionInstance.bitField0_ |= 1;
                extensionInstance.code_ = code;
                // Throws unless ActionRequest.actionExtension extends ActionExtension.
                actionExtensionBuilder.setExtension(ActionRequest.actionExtension, build);
                ActionExtension actionExtension = (ActionExtension) actionExtensionBuilder.build();
                clientActionBuilder.copyOnWrite();
                ClientAction updatedAction = (ClientAction) clientActionBuilder.instance;
                actionExtension.getClass();
                updatedAction.extension_ = actionExtension;
                updatedAction.bitField0_ |= 4;
                Object[] actions = {(ClientAction) clientActionBuilder.build()};
                // The loop covers only index 0 and throws NullPointerException if the single
                // rebuilt action is null.
                for (int i = 0; i <= 0; i++) {
                    if (actions[i] == null) {
                        throw new NullPointerException(StringConcat.concat(i, "at index "));
                    }
                }
                // Dispatch gets a one-element immutable list, so each playlist item is queued
                // separately, and a failure affects only that item.
                ConfigLoader dispatched = (ConfigLoader) actionDispatcher.dispatch(new RegularImmutableList(actions, 1)).get(0);
            }
            catch (QueueException ex) {
                basz logBuilder = (basz)((basz)((basz)UnpluggedDownloadVideoCommandResolver.logger.atWarning()).withCause(ex)).withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedDownloadVideoCommandResolver", "resolve", 73, "UnpluggedDownloadVideoCommandResolver.java");
                int actionType = ActionType.classify(clientAction.type_);
                // An action whose type classifies as 0 is reported as type 1 in the warning.
                if (actionType == 0) {
                    actionType = 1;
                }
                logBuilder.logFormat("Orchestration action of type '%s' failed.", ActionType.describe(actionType));
            }
        }
    }

    static {
        logger = batd.forClass();
    }
}
