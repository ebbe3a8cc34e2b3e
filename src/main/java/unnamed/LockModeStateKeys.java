/*
 * Holds the reminder key names and a lock mode state fixed at unknown. At class load it builds an
 * EntityRecord keyed by a fixed path, serializes it, and encodes the bytes as URL-encoded Base64.
 * Constructing an instance creates a bwjr.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;

public final class LockModeStateKeys {
    public static final ImmutableList reminderKeys = ImmutableList.of("bedtime_reminder", "break_reminder", "data_reminder");
    public final LockModeStateEnum lockModeState = LockModeStateEnum.LOCK_MODE_STATE_ENUM_UNKNOWN;

    static {
        int storeVersion = EntityRequestUtil.DEFAULT_VALUE;
        ByteString copyFromUtf8 = ByteString.copyFromUtf8("/youtube/app/watch/lock_mode_state_entity_key");
        // Calling getClass() is a null check and throws NullPointerException on null.
        copyFromUtf8.getClass();
        EntityRecordBuilder createBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        EntityRecord typeRecord = (EntityRecord) createBuilder.instance;
        typeRecord.entityType = 1;
        createBuilder.setCacheInvalidationState(1);
        createBuilder.setEntityType(414L);
        createBuilder.setKeyBytes(copyFromUtf8);
        // Flag 10 is Base64.URL_SAFE | Base64.NO_WRAP, so the text has no line breaks before it is
        // URL-encoded as UTF-8.
        URLEncoder.encode(Base64.encodeToString(((EntityRecord) createBuilder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
    }

    public LockModeStateKeys() {
        new bwjr();
    }
}
