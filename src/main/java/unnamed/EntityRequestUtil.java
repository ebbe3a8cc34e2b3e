package unnamed;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;

import com.google.protobuf.ByteString;

public final class EntityRequestUtil {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        // The result of this call is not kept; only the call itself happens when the class loads.
        PathSets.construct(2, "/device/orientation", "/app/mdx");
    }

    public EntityRequestUtil() {
    }

    /**
     * Returns entry.value as an int only when flag bit 0x1 is set and the value is positive;
     * otherwise Integer.MIN_VALUE marks it as absent.
     */
    public static int getPositiveCount(IndexEntry entry) {
        if ((entry.flags & 0x1) != 0 && entry.value > 0L) {
            return (int) entry.value;
        }
        return Integer.MIN_VALUE;
    }

    public static EntityIdType buildRequest(IndexEntry entry) {
        EntityIdTypeBuilder builder = new EntityIdTypeBuilder();
        byte[] bytes = ByteString.EMPTY.toByteArray();

        if (bytes.length == 0) {
            builder.entityId = "";
        } else {
            builder.entityId = new String(bytes, StandardCharsets.UTF_8);
        }

        builder.entityType = Integer.MIN_VALUE;
        builder.initBits = 0x1;

        ByteString bs = entry.token;
        // This replaces the entityId set above, and an empty token gives an empty string.
        builder.entityId = bs.size() != 0 ? bs.toString(StandardCharsets.UTF_8) : "";

        // This is the same test as getPositiveCount, so entityType stays Integer.MIN_VALUE unless
        // it passes.
        if ((entry.flags & 0x1) != 0 && entry.value > 0L) {
            builder.entityType = (int) entry.value;
            builder.initBits = 0x1;
        }

        return builder.build();
    }

    public static String encodeToken(int value, ByteString token) {
        // Fails with a NullPointerException on a null token
        token.getClass();
        ParamsBuilder builder = (ParamsBuilder) IndexEntry.defaultInstance.createBuilder();
        // copyOnWrite runs before each group of field writes so that the writes land on the
        // builder's own instance.
        builder.copyOnWrite();
        IndexEntry modifiedEntry = (IndexEntry) builder.instance;
        // The entry gets type 2 and flag bits 0x2, 0x1 for value and 0x8 for token, and bit 0x1 is
        // the one buildRequest and getPositiveCount test.
        modifiedEntry.type = 2;
        modifiedEntry.flags |= 0x2;
        builder.copyOnWrite();
        modifiedEntry = (IndexEntry) builder.instance;
        modifiedEntry.flags |= 0x1;
        modifiedEntry.value = value;
        builder.copyOnWrite();
        modifiedEntry = (IndexEntry) builder.instance;
        modifiedEntry.flags |= 0x8;
        modifiedEntry.token = token;

        // Create base64 string and URL encode
        String encoded = Base64.encodeToString(ParamsEncoder.encode((IndexEntry) builder.build()), 10);
        // Base64 flags 10 are NO_WRAP and URL_SAFE, so padding is kept and percent-encoded here,
        // and "AQ==" becomes "AQ%3D%3D".
        return URLEncoder.encode(encoded, StandardCharsets.UTF_8);
    }
}
