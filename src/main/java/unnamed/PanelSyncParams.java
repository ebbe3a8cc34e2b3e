/*
 * Holds an identity provider and a scheduler per instance, and builds one shared encoded parameter
 * string when the class loads.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;

public final class PanelSyncParams
{
    /**
     * Zero constant that several mappers read into a local.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Serialized EntityRecord, Base64-encoded and then URL-encoded; set once by the static block.
     */
    static final String encodedParams;
    public final IdentityProvider2 identityProvider;
    public final Scheduler2 scheduler;

    public PanelSyncParams(
        IdentityProvider2 identityProvider,
        Scheduler2 scheduler)
    {
        this.identityProvider = identityProvider;
        this.scheduler = scheduler;
    }

    static
    {
        SyncPlayerConfig playerConfig = SyncPlayerConfig.DEFAULT;
        SyncPlayerConfigDefaults defaults = playerConfig.defaults;
        // The entity type comes from the default SyncPlayerConfig's defaults version.
        int version = defaults.version;

        int indexDefaults = EntityRequestUtil.DEFAULT_VALUE;
        String key = "sync_model";
        ByteString payload = ByteString.copyFromUtf8(key);
        payload.getClass();

        EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();

        // Each bitField0 bit is set together with its field: 0x2 the type (cache invalidation
        // state), 0x1 the version (entity type), 0x8 the payload (key bytes).
        builder.setCacheInvalidationState(1);
        builder.setEntityType(version);
        builder.setKeyBytes(payload);

        EntityRecord finalRec = (EntityRecord) builder.build();
        byte[] encoded = finalRec.toByteArray();
        // URL_SAFE | NO_WRAP
        int flags = 10;
        String b64 = Base64.encodeToString(encoded, flags);
        Charset charset = StandardCharsets.UTF_8;
        // URL-safe Base64 uses only letters, digits, '-', '_' and '=' padding; URLEncoder leaves
        // the first four kinds as they are and turns each '=' into %3D.
        encodedParams = URLEncoder.encode(b64, charset);
    }
}
