/*
 * Immutable record of one stored notification thread with twenty fields, built row by row by
 * ThreadEntityReader and handed to ThreadEntityDeleter, which uses only databaseId. Equality,
 * hashing and the text form all cover every field, so two instances read from the same row compare
 * equal. The count, tray and storage fields hold the 1 to 3 codes that ThreadEntityReader
 * produces, and toString prints them shifted down by one.
 */
package unnamed;

import com.google.protobuf.Any;

import java.util.Objects;
import com.google.protobuf.ByteString;

public final class ChimeThreadEntity {

    public final int countBehavior;

    public final long creationId;

    public final int databaseId;

    public final DeletionStatus deletionStatus;

    public final String externalExperimentIds;

    public final long insertionTimeMs;

    public final long lastNotificationVersion;

    public final long lastUpdatedVersion;

    public final String notificationType;

    public final ByteString opaqueBackendData;

    public final Any payload;

    public final String payloadType;

    public final int readState;

    public final ByteString renderingMetadata;

    public final long sendTimestampUsec;

    public final int storageMode;

    /**
     * equals and hashCode call methods on threadId without a null check, so it must be non-null;
     * the same holds for externalExperimentIds and the three ByteString fields.
     */
    public final String threadId;

    public final ThreadType threadType;

    public final int systemTrayBehavior;

    public final ByteString typeSpecificData;

    public ChimeThreadEntity(int databaseId, String threadId, int readState, DeletionStatus deletionStatus, int countBehavior, int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion, long creationId, String payloadType, Any payload, long insertionTimeMs, int storageMode, ByteString opaqueBackendData, ThreadType threadType, ByteString typeSpecificData, String externalExperimentIds, ByteString renderingMetadata, long sendTimestampUsec, String notificationType) {
        // A null threadType fails here with NullPointerException, the only argument checked at
        // construction; equals and hashCode also rely on it being set.
        threadType.getClass();
        this.databaseId = databaseId;
        this.threadId = threadId;
        this.readState = readState;
        this.deletionStatus = deletionStatus;
        this.countBehavior = countBehavior;
        this.systemTrayBehavior = systemTrayBehavior;
        this.lastUpdatedVersion = lastUpdatedVersion;
        this.lastNotificationVersion = lastNotificationVersion;
        this.creationId = creationId;
        this.payloadType = payloadType;
        this.payload = payload;
        this.insertionTimeMs = insertionTimeMs;
        this.storageMode = storageMode;
        this.opaqueBackendData = opaqueBackendData;
        this.threadType = threadType;
        this.typeSpecificData = typeSpecificData;
        this.externalExperimentIds = externalExperimentIds;
        this.renderingMetadata = renderingMetadata;
        this.sendTimestampUsec = sendTimestampUsec;
        this.notificationType = notificationType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChimeThreadEntity)) {
            return false;
        }
        ChimeThreadEntity chimeThreadEntity = (ChimeThreadEntity) other;
        // The primitive fields and threadId are checked first, with deletion status compared by
        // reference (==); a mismatch in any of them falls through to the final return false.
        if (this.databaseId == chimeThreadEntity.databaseId && this.threadId.equals(chimeThreadEntity.threadId) && this.readState == chimeThreadEntity.readState && this.deletionStatus == chimeThreadEntity.deletionStatus && this.countBehavior == chimeThreadEntity.countBehavior && this.systemTrayBehavior == chimeThreadEntity.systemTrayBehavior && this.lastUpdatedVersion == chimeThreadEntity.lastUpdatedVersion && this.lastNotificationVersion == chimeThreadEntity.lastNotificationVersion && this.creationId == chimeThreadEntity.creationId) {
            String str = this.payloadType;
            String str2 = chimeThreadEntity.payloadType;
            // payloadType and payload are the nullable fields here: two nulls count as equal,
            // while a null against a value does not.
            if (str != null ? !str.equals(str2) : str2 != null) {
                return false;
            }
            Any protoAny = this.payload;
            Any protoAny2 = chimeThreadEntity.payload;
            if (protoAny != null ? protoAny.equals(protoAny2) : protoAny2 == null) {
                // ByteString fields compare by content, thread type by reference, and
                // notificationType through Objects.equals so it may be null on either side.
                return this.insertionTimeMs == chimeThreadEntity.insertionTimeMs && this.storageMode == chimeThreadEntity.storageMode && this.opaqueBackendData.equals(chimeThreadEntity.opaqueBackendData) && this.threadType == chimeThreadEntity.threadType && this.typeSpecificData.equals(chimeThreadEntity.typeSpecificData) && this.externalExperimentIds.equals(chimeThreadEntity.externalExperimentIds) && this.renderingMetadata.equals(chimeThreadEntity.renderingMetadata) && this.sendTimestampUsec == chimeThreadEntity.sendTimestampUsec && Objects.equals(this.notificationType, chimeThreadEntity.notificationType);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals, so equal entities get
        // equal hashes; readState goes through ThreadStateStatus.hashCodeOf instead of being added
        // as a raw int.
        int result = (((this.databaseId * 31) + this.threadId.hashCode()) * 31 + ThreadStateStatus.hashCodeOf(this.readState)) * 31 + this.deletionStatus.hashCode();
        String str = this.payloadType;
        // A null payloadType adds 0, as a null payload or notificationType does further down.
        int payloadTypeHash = str == null ? 0 : str.hashCode();
        long j = this.lastUpdatedVersion;
        long j2 = this.lastNotificationVersion;
        long j3 = this.creationId;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same result Long.hashCode
        // gives; for example 4294967298 (high half 1, low half 2) gives 1 ^ 2 = 3. Overflow in the
        // running total simply wraps.
        int result2 = ((((((result * 31 + this.countBehavior) * 31 + this.systemTrayBehavior) * 31 + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) (j3 ^ (j3 >>> 32))) * 31 + payloadTypeHash) * 31;
        Any protoAny = this.payload;
        int result3 = (result2 + (protoAny == null ? 0 : protoAny.hashCode())) * 31;
        long i = this.insertionTimeMs;
        int result4 = ((result3 + (int) (i ^ (i >>> 32))) * 31 + this.storageMode) * 31;
        // Byte strings cache their hash; when it is not set yet it is computed over the raw bytes.
        ByteString opaque = this.opaqueBackendData;
        int opaqueHash = opaque.hashCode();
        int result5 = ((result4 + opaqueHash) * 31 + this.threadType.hashCode()) * 31;
        ByteString typeSpecific = this.typeSpecificData;
        int typeSpecificHash = typeSpecific.hashCode();
        int result6 = ((result5 + typeSpecificHash) * 31 + this.externalExperimentIds.hashCode()) * 31;
        ByteString rendering = this.renderingMetadata;
        int renderingHash = rendering.hashCode();
        int result7 = (result6 + renderingHash) * 31;
        long j5 = this.sendTimestampUsec;
        String str2 = this.notificationType;
        return (result7 + (int) (j5 ^ (j5 >>> 32))) * 31 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.databaseId;
        String str = this.threadId;
        int i2 = this.readState;
        DeletionStatus deletionStatus = this.deletionStatus;
        // countBehavior, systemTrayBehavior and storageMode are printed minus one, so a
        // countBehavior of 3, which ThreadEntityReader builds from a stored 2, prints as 2, the
        // number held in the table.
        String num = Integer.toString(this.countBehavior - 1);
        String num2 = Integer.toString(this.systemTrayBehavior - 1);
        long j = this.lastUpdatedVersion;
        long j2 = this.lastNotificationVersion;
        long j3 = this.creationId;
        String str2 = this.payloadType;
        Any protoAny = this.payload;
        long j4 = this.insertionTimeMs;
        String num3 = Integer.toString(this.storageMode - 1);
        ByteString byteString = this.opaqueBackendData;
        ThreadType threadType = this.threadType;
        ByteString byteString2 = this.typeSpecificData;
        String str3 = this.externalExperimentIds;
        ByteString byteString4 = this.renderingMetadata;
        long j5 = this.sendTimestampUsec;
        String str4 = this.notificationType;
        // readState is rendered through ThreadStateStatus.toString$ar$edu rather than as the raw
        // int; the ByteString and Any fields use their own toString.
        return "ChimeThreadEntity(databaseId=" + i + ", threadId=" + str + ", readState=" + ThreadStateStatus.toString$ar$edu(i2) + ", deletionStatus=" + deletionStatus + ", countBehavior=" + num + ", systemTrayBehavior=" + num2 + ", lastUpdatedVersion=" + j + ", lastNotificationVersion=" + j2 + ", creationId=" + j3 + ", payloadType=" + str2 + ", payload=" + protoAny + ", insertionTimeMs=" + j4 + ", storageMode=" + num3 + ", opaqueBackendData=" + byteString + ", threadType=" + threadType + ", typeSpecificData=" + byteString2 + ", externalExperimentIds=" + str3 + ", renderingMetadata=" + byteString4 + ", sendTimestampUsec=" + j5 + ", notificationType=" + str4 + ")";
    }
}
