/*
 * Watches DownloadEntry changes and acts only when an entry first appears. It recovers the video
 * token from the new entry's encoded key and builds a fresh EntityRecord with kind 1, expiration
 * 208 and that token. It encodes that record back into a key string and requests it through an
 * EntityApi created from the account scope. The request's result is subscribed with a bvnr, whose
 * b method is then called.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;
import j$.net.URLEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TransferResultReporter implements ValueConsumer {
    public final OfflineVideoManager owner;

    public TransferResultReporter(OfflineVideoManager videoDownloaderHelper) {
        this.owner = videoDownloaderHelper;
    }

    @Override
    public final void accept(Object obj) {
        EntityChange entityChange = (EntityChange) obj;
        DownloadEntry downloadEntry2 = (DownloadEntry) entityChange.getPreviousEntity();
        DownloadEntry updatedDownloadEntry = (DownloadEntry) entityChange.getCurrentEntity();
        // Updates (both values present) and deletions (only the previous value) are ignored.
        if (downloadEntry2 == null && updatedDownloadEntry != null) {
            EntityApi api = this.owner.accountScope.createApi();
            String encodedKey = updatedDownloadEntry.data.encodedKey;
            int entityType = EntityKeys.ENTITY_TYPE;
            ByteString byteString;
            try {
                // Same decoding as the other consumers: URL-decode, Base64-decode, parse the
                // EntityRecord and take its token; any exception yields an empty token.
                byte[] keyBytes = Base64.decode(URLDecoder.decode(encodedKey, StandardCharsets.UTF_8), 8);
                byteString = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(keyBytes)).token;
            } catch (Exception e) {
                byteString = ByteString.EMPTY;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The token is turned into a String and back into UTF-8 bytes; an empty token gives an
            // empty ByteString.
            ByteString byteString2 = ByteString.copyFromUtf8(byteString.size() == 0 ? "" : byteString.toString(charset));
            byteString2.getClass();
            ParamsBuilder entityInfo = (ParamsBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
            entityInfo.copyOnWrite();
            EntityRecord entityRecord = (EntityRecord) entityInfo.instance;
            // Each field write is paired with its bit: 2 with kind, 1 with expiration and 8 with
            // token.
            entityRecord.kind = 1;
            entityRecord.bitField |= 2;
            entityInfo.copyOnWrite();
            EntityRecord entityRecord2 = (EntityRecord) entityInfo.instance;
            entityRecord2.bitField |= 1;
            entityRecord2.expiration = 208L;
            entityInfo.copyOnWrite();
            EntityRecord entityRecord3 = (EntityRecord) entityInfo.instance;
            entityRecord3.bitField |= 8;
            entityRecord3.token = byteString2;
            // Reverses the decoding: the record is serialized, Base64-encoded with flags 10, then
            // URL-encoded as UTF-8.
            String encodedData = URLEncoder.encode(Base64.encodeToString(((EntityRecord) entityInfo.build()).toByteArray(), 10), StandardCharsets.UTF_8);
            bvjr response = api.requestEntity(encodedData).execute();
            bvnr obs = new bvnr();
            // A NullPointerException is rethrown as is; any other throwable goes through
            // throwIfFatal, is reported to ErrorReporter6.onError, and is rethrown as the cause of
            // a NullPointerException.
            try {
                bvlt subscribeHook = ErrorReporter6.v;
                response.b(obs);
            } catch (NullPointerException null_ex) {
                throw null_ex;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(throwable);
                throw nullPointerException;
            }
            // b is called only after subscribe returns without throwing.
            obs.b();
        }
    }
}
