/*
 * Turns an entity id string into a URL-encoded text key. The id's UTF-8 bytes go into an
 * EntityKeyProto alongside fixed d and c values, and the proto is serialized, Base64-encoded and
 * then URL-encoded as UTF-8. InsertStreamFunction builds the same proto inline, so both produce
 * the same key for the same non-null id.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import com.google.protobuf.ByteString;

public final class EncodeStreamKeyFunction implements Function {
    public EncodeStreamKeyFunction() {}

    @Override
    public final Object apply(Object rawEntityId) {
        String entityId = (String) rawEntityId;
        int platform = ClientPlatform.id;

        // A null id throws NullPointerException here, before any proto is built.
        entityId.getClass();
        ByteString param = ByteString.copyFromUtf8(entityId);
        param.getClass();

        EntityKeyProtoBuilder keyBuilder = (EntityKeyProtoBuilder) EntityKeyProto.DEFAULT_INSTANCE.createBuilder();
        keyBuilder.copyOnWrite();
        EntityKeyProto signatureObj = (EntityKeyProto) keyBuilder.instance;
        signatureObj.d = 1;
        // Each field write also sets its presence bit in b: 2 for d, 1 for c and 8 for f.
        signatureObj.b |= 2;
        long clientVersion = (long) 198;
        keyBuilder.copyOnWrite();
        EntityKeyProto clientVersionObj = (EntityKeyProto) keyBuilder.instance;
        clientVersionObj.b |= 1;
        clientVersionObj.c = clientVersion;
        keyBuilder.copyOnWrite();
        EntityKeyProto param2Obj = (EntityKeyProto) keyBuilder.instance;
        param2Obj.b |= 8;
        param2Obj.f = param;

        byte[] keyStrConcatenator = EntityKeySerializer.serialize((EntityKeyProto) keyBuilder.build());
        int paddingType = 10;

        String encodedKeyStr = Base64.encodeToString(keyStrConcatenator, paddingType);
        String encodedParam = URLEncoder.encode(encodedKeyStr, StandardCharsets.UTF_8);

        return encodedParam;
    }
}
