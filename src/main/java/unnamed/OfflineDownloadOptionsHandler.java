/*
 * Handles a playlist-item command by storing offline download options for it. It picks the first
 * tag format whose quality equals the offline quality setting, or falls back to an HD_1080 format.
 * It stores an options message with that format and the remember-options setting, and it stores
 * the format's bytes wrapped in a SegmentProto. Only when flag bit 8 of itemId is set does it then
 * run the item's thumbnail command.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Map;
import com.google.protobuf.ByteString;

public final class OfflineDownloadOptionsHandler implements CommandHandler {
    private final DataStore dataStore;
    private final CommandRouter endpointResolver;
    public final ClientSettingsStore settings;

    public OfflineDownloadOptionsHandler(DataStore dataStore, ClientSettingsStore clientSettingsStore, CommandRouter commandRouter) {
        this.dataStore = dataStore;
        this.settings = clientSettingsStore;
        this.endpointResolver = commandRouter;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        PlaylistItem playlistItem = (PlaylistItem) command.getExtension(PlaylistItem.playlistItemExtension);
        // The predicate reads the offline quality setting again for every tag tested, and the
        // stream stops at the first match.
        Optional optional = Collection$_EL.stream(playlistItem.tags).filter(new OfflineVideoQualityPredicate(this)).findFirst();
        VideoFormatBuilder formatBuilder = (VideoFormatBuilder) VideoFormat.DEFAULT_INSTANCE.newBuilderForType();
        // The fallback format is built before the result is known, even when a tag matches.
        VideoQuality2 defaultQuality = VideoQuality2.HD_1080;
        formatBuilder.copyOnWrite();
        VideoFormat defaultFormat = (VideoFormat) formatBuilder.instance;
        defaultFormat.qualityType = defaultQuality.number;
        // Bit 2 of setFields marks qualityType as set on the fallback format.
        defaultFormat.setFields |= 2;
        VideoFormat videoFormat = (VideoFormat) optional.orElse((VideoFormat) formatBuilder.build());
        OfflineDownloadOptionsBuilder optionsBuilder = (OfflineDownloadOptionsBuilder) OfflineDownloadOptions.DEFAULT_INSTANCE.newBuilderForType();
        // The remember-options setting is stored as bit 1 of the options message, and the chosen
        // format as bit 2.
        boolean rememberOptions = (Boolean) this.settings.getValue(DarkThemeTypeEnum.OFFLINE_REMEMBER_DOWNLOAD_OPTIONS_SETTINGS);
        optionsBuilder.copyOnWrite();
        OfflineDownloadOptions options = (OfflineDownloadOptions) optionsBuilder.instance;
        options.setFields |= 1;
        options.rememberOptions = rememberOptions;
        optionsBuilder.copyOnWrite();
        OfflineDownloadOptions options2 = (OfflineDownloadOptions) optionsBuilder.instance;
        videoFormat.getClass();
        options2.format = videoFormat;
        options2.setFields |= 2;
        ProtoMessage build = (OfflineDownloadOptions) optionsBuilder.build();
        SegmentProtoBuilder segmentBuilder = (SegmentProtoBuilder) SegmentProto.DEFAULT_INSTANCE.newBuilderForType();
        // The same chosen format is stored a second time, as raw bytes inside a SegmentProto.
        ByteString formatBytes = videoFormat.toByteString();
        segmentBuilder.copyOnWrite();
        SegmentProto segmentProto = (SegmentProto) segmentBuilder.instance;
        segmentProto.setFields |= 1;
        segmentProto.bytes = formatBytes;
        ProtoMessage build2 = (SegmentProto) segmentBuilder.build();
        DataStore dataStore = this.dataStore;
        // Two entries are written under keys taken from the item: the title holds the options
        // message, the subtitle holds the segment proto.
        dataStore.put(playlistItem.title, build.toByteArray());
        dataStore.put(playlistItem.subtitle, build2.toByteArray());
        // Example: itemId 12 (binary 1100) has bit 8 set, so the thumbnail command runs. itemId 4
        // does not. A null thumbnail runs the default Command.
        if ((playlistItem.itemId & 8) != 0) {
            CommandRouter commandRouter = this.endpointResolver;
            Command thumbnail = playlistItem.thumbnail;
            commandRouter.execute(thumbnail == null ? Command.defaultInstance : thumbnail);
        }
    }
}
