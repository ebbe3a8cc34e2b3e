/*
 * Converts between EntityRecord protos and request values. One method extracts a positive entity
 * type, one builds an EntityIdType from a record's key bytes and type, and one serializes a new
 * record into a URL-safe token string.
 */
package unnamed;

import android.util.Base64;

import com.google.common.collect.ImmutableSet;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;

import com.google.protobuf.ByteString;

public final class EntityRequestUtil {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        ImmutableSet.of("/device/orientation", "/app/mdx");
    }

    public EntityRequestUtil() {
    }

    /**
     * Returns entry.entityType as an int only when flag bit 0x1 is set and the value is positive;
     * otherwise Integer.MIN_VALUE marks it as absent.
     */
    public static int getPositiveCount(EntityRecord entry) {
        if ((entry.bitField0 & 0x1) != 0 && entry.entityType > 0L) {
            // The narrowing cast keeps only the low 32 bits, so an entityType of 4294967297
            // returns 1.
            return (int) entry.entityType;
        }
        return Integer.MIN_VALUE;
    }

    public static EntityIdType buildRequest(EntityRecord entry) {
        EntityIdTypeBuilder builder = new EntityIdTypeBuilder();
        byte[] bytes = ByteString.EMPTY.toByteArray();

        if (bytes.length == 0) {
            builder.entityId = "";
        } else {
            builder.entityId = new String(bytes, StandardCharsets.UTF_8);
        }

        builder.entityType = Integer.MIN_VALUE;
        builder.initBits = 0x1;

        ByteString bs = entry.keyBytes;
        // Key bytes are decoded as UTF-8 and replace the earlier id; empty bytes give an empty id.
        builder.entityId = bs.size() != 0 ? bs.toString(StandardCharsets.UTF_8) : "";

        // Same rule as getPositiveCount; when it fails, the type stays Integer.MIN_VALUE.
        if ((entry.bitField0 & 0x1) != 0 && entry.entityType > 0L) {
            builder.entityType = (int) entry.entityType;
            builder.initBits = 0x1;
        }

        return builder.build();
    }

    public static String encodeToken(int value, ByteString token) {
        // Fails with a NullPointerException on a null token
        token.getClass();
        EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        builder.setCacheInvalidationState(2);
        builder.setEntityType(value);
        builder.setKeyBytes(token);

        // Create base64 string and URL encode
        String encoded = Base64.encodeToString(((EntityRecord) builder.build()).toByteArray(), 10);
        return URLEncoder.encode(encoded, StandardCharsets.UTF_8);
    }
}
