/*
 * Reacts to a DrmLicenseEntity change by inspecting the entity as it was before the change. When
 * that entity qualifies, it builds a snackbar with a localized message and action text, and a
 * Command carrying a BrowseEndpoint extension. The built ItemModel2 goes to the component
 * registered for ItemModel2 in the manager's settings. It then recovers the video token from the
 * license's encoded key and fetches the video entity through the account scope.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

/**
 * Acts only when the license's before value has flag bit 16 set. It then shows a sign-in-to-play
 * snackbar whose action carries the library downloads browse id, and passes the decoded video id to
 * FailedDownloadStateConsumer.
 */
public final class SnackbarDisplayer implements ValueConsumer {
    public final OfflineVideoManager owner;

    public SnackbarDisplayer(OfflineVideoManager videoDownloaderHelper) {
        this.owner = videoDownloaderHelper;
    }

    @Override
    public final void accept(Object obj) {
        // Only the previous entity is read; a change without one, such as a creation, does
        // nothing.
        DrmLicenseEntity drmLicenseEntity = (DrmLicenseEntity) ((EntityChange) obj).getPreviousEntity();
        if (drmLicenseEntity != null) {
            DrmLicenseInfo info = drmLicenseEntity.info;
            if ((info.flags & 16) != 0) {
                OfflineVideoManager offlineVideoManager = this.owner;
                SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
                snackbarBuilder.duration = 0;
                snackbarBuilder.maxLines = 0;
                snackbarBuilder.setBits = 3;
                Context context = offlineVideoManager.context;
                String string = context.getString(R.string.library_sign_in_to_play_message);
                // A missing message string throws NullPointerException("Null snackbarMessage")
                // before anything is shown.
                if (string == null) {
                    throw new NullPointerException("Null snackbarMessage");
                }
                snackbarBuilder.snackbarMessage = string;
                snackbarBuilder.actionText = context.getString(R.string.unplugged_options_dialog_primary_button);
                CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
                bdhp downloadFlowData = BrowseEndpointOuterClass.browseEndpoint;
                FieldlessMessage.FieldlessBuilder analyticsFlowId = (FieldlessMessage.FieldlessBuilder) BrowseEndpoint.DEFAULT_INSTANCE.createBuilder();
                analyticsFlowId.copyOnWrite();
                BrowseEndpoint flowInfo = (BrowseEndpoint) analyticsFlowId.instance;
                flowInfo.bitField |= 1;
                flowInfo.browseId = "FEunplugged_library_downloads";
                BrowseEndpoint flowInfo2 = (BrowseEndpoint) analyticsFlowId.build();
                // checkIsLite confirms the extension extends Command; if its containing type
                // differs from the builder's default instance, IllegalArgumentException is thrown
                // before the command is modified.
                bdhp checkIsLite = GeneratedMessageLite.checkIsLite(downloadFlowData);
                if (checkIsLite.a != commandBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ComponentRegistry settings = offlineVideoManager.settings;
                commandBuilder.copyOnWrite();
                // copyOnWrite runs first, so the BrowseEndpoint extension is written into the
                // builder's own mutable instance.
                commandBuilder.a().l(checkIsLite.d, checkIsLite.c(flowInfo2));
                snackbarBuilder.command = (Command) commandBuilder.build();
                ItemModel2 snackbarItemModel = snackbarBuilder.build();
                // The snackbar is handed off before the key is decoded, so it is shown even when
                // decoding fails.
                settings.getComponent(ItemModel2.class).b(snackbarItemModel);
                String itemKey = info.encodedKey;
                int entityType = EntityKeys.ENTITY_TYPE;
                ByteString byteString;
                try {
                    // The key is URL-decoded as UTF-8, Base64-decoded and parsed as an
                    // EntityRecord whose token is kept; any exception on the way leaves the token
                    // empty.
                    byte[] keyBytes = Base64.decode(URLDecoder.decode(itemKey, StandardCharsets.UTF_8), 8);
                    byteString = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(keyBytes)).token;
                } catch (Exception e) {
                    byteString = ByteString.EMPTY;
                }
                Charset charset = StandardCharsets.UTF_8;
                // An empty token gives the empty string as video id.
                String videoId = byteString.size() == 0 ? "" : byteString.toString(charset);
                // The raw encoded key, not the decoded id, selects the entity; the id is passed
                // only to FailedDownloadStateConsumer.
                VideoEntityFetcher.fetchVideoEntity(offlineVideoManager.accountScope, drmLicenseEntity.info.encodedKey, new FailedDownloadStateConsumer(videoId));
            }
        }
    }
}
