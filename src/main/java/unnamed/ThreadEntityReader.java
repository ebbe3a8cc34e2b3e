/*
 * Loads every row of the threads table into a list of ChimeThreadEntity, one entity per row.
 * Column positions are resolved by name once; then each row's numeric codes are mapped to enum
 * values or 1-based ints, guarded columns may come back null, and blob columns become ByteString
 * values or are parsed into an Any. An unknown thread type or a payload that fails to parse aborts
 * the whole read with an exception, and the statement is closed either way.
 */
package unnamed;

import com.google.protobuf.Any;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ThreadEntityReader implements bwqh {

    @Override
    public final Object a(Object db) {
        // The statement opened here is closed only in the finally block below, which also runs
        // when a row fails to convert.
        PreparedSqlStatement _stmt = ((SqlConnection) db).a("SELECT * FROM threads");
        List _result;
        try {
            // All twenty positions are looked up before the first row, so the loop reads by index
            // and does not depend on the column order of SELECT *.
            int _columnIndexOfId = eki.b(_stmt, "id");
            int _columnIndexOfThreadId = eki.b(_stmt, "thread_id");
            int _columnIndexOfReadState = eki.b(_stmt, "read_state");
            int _columnIndexOfDeletionStatus = eki.b(_stmt, "deletion_status");
            int _columnIndexOfCountBehavior = eki.b(_stmt, "count_behavior");
            int _columnIndexOfSystemTrayBehavior = eki.b(_stmt, "system_tray_behavior");
            int _columnIndexOfLastUpdatedVersion = eki.b(_stmt, "last_updated_version");
            int _columnIndexOfLastNotificationVersion = eki.b(_stmt, "last_notification_version");
            int _columnIndexOfCreationId = eki.b(_stmt, "creation_id");
            int _columnIndexOfPayloadType = eki.b(_stmt, "payload_type");
            int _columnIndexOfPayload = eki.b(_stmt, "payload");
            int _columnIndexOfInsertionTimeMs = eki.b(_stmt, "insertion_time_ms");
            int _columnIndexOfStorageMode = eki.b(_stmt, "storage_mode");
            int _columnIndexOfOpaqueBackendData = eki.b(_stmt, "opaque_backend_data");
            int _columnIndexOfThreadType = eki.b(_stmt, "thread_type");
            int _columnIndexOfTypeSpecificData = eki.b(_stmt, "type_specific_data");
            int _columnIndexOfExternalExperimentIds = eki.b(_stmt, "external_experiment_ids");
            int _columnIndexOfRenderingMetadata = eki.b(_stmt, "rendering_metadata");
            int _columnIndexOfSendTimestampUsec = eki.b(_stmt, "send_timestamp_usec");
            int _columnIndexOfNotificationType = eki.b(_stmt, "notification_type");
            _result = new ArrayList();
            // Each pass builds one entity from the current row and appends it, so the list keeps
            // the order in which the query returns rows.
            while (_stmt.l()) {
                // The cast narrows the id to int; it becomes databaseId, the key
                // ThreadEntityDeleter deletes by.
                int _tmpId = (int) _stmt.b(_columnIndexOfId);
                String _tmpThreadId = _stmt.d(_columnIndexOfThreadId);
                // Stored numbers are mapped back to their values; anything unmapped takes the default.
                int _storedReadState = (int) _stmt.b(_columnIndexOfReadState);
                int _tmpReadState;
                // Only stored 0, 1 and 4 are recognized; 2, 3 or any other number falls to 0 and
                // is then replaced by VALUE_0, so a stored 3 yields VALUE_0.
                if (_storedReadState == 0) {
                    _tmpReadState = ThreadStateStatus.VALUE_0;
                } else if (_storedReadState == 1) {
                    _tmpReadState = ThreadStateStatus.VALUE_1;
                } else if (_storedReadState == 4) {
                    _tmpReadState = ThreadStateStatus.VALUE_4;
                } else {
                    _tmpReadState = 0;
                }
                if (_tmpReadState == 0) {
                    _tmpReadState = ThreadStateStatus.VALUE_0;
                }
                int _storedDeletionStatus = (int) _stmt.b(_columnIndexOfDeletionStatus);
                DeletionStatus _tmpDeletionStatus;
                // Stored 0, 1 and 2 map to unknown, active and deleted; any other number, say 7,
                // leaves null, which becomes DELETION_STATUS_UNKNOWN below.
                if (_storedDeletionStatus == 0) {
                    _tmpDeletionStatus = DeletionStatus.DELETION_STATUS_UNKNOWN;
                } else if (_storedDeletionStatus == 1) {
                    _tmpDeletionStatus = DeletionStatus.ACTIVE;
                } else if (_storedDeletionStatus == 2) {
                    _tmpDeletionStatus = DeletionStatus.DELETED;
                } else {
                    _tmpDeletionStatus = null;
                }
                if (_tmpDeletionStatus == null) {
                    _tmpDeletionStatus = DeletionStatus.DELETION_STATUS_UNKNOWN;
                }
                int _storedCountBehavior = (int) _stmt.b(_columnIndexOfCountBehavior);
                int _countBehavior;
                // Stored 0 to 2 become 1 to 3, so a stored 2 gives 3; any other number gives 0,
                // which the next step turns into 1, so 0 never reaches the entity.
                // ChimeThreadEntity.toString subtracts one again and shows the stored number.
                if (_storedCountBehavior == 0) {
                    _countBehavior = 1;
                } else if (_storedCountBehavior == 1) {
                    _countBehavior = 2;
                } else if (_storedCountBehavior == 2) {
                    _countBehavior = 3;
                } else {
                    _countBehavior = 0;
                }
                int _tmpCountBehavior = _countBehavior == 0 ? 1 : _countBehavior;
                int _storedSystemTrayBehavior = (int) _stmt.b(_columnIndexOfSystemTrayBehavior);
                int _tmpSystemTrayBehavior;
                // Same shift as count behavior: a stored n from 0 to 2 becomes n + 1, and anything
                // else ends as 1.
                if (_storedSystemTrayBehavior == 0) {
                    _tmpSystemTrayBehavior = 1;
                } else if (_storedSystemTrayBehavior == 1) {
                    _tmpSystemTrayBehavior = 2;
                } else if (_storedSystemTrayBehavior == 2) {
                    _tmpSystemTrayBehavior = 3;
                } else {
                    _tmpSystemTrayBehavior = 0;
                }
                if (_tmpSystemTrayBehavior == 0) {
                    _tmpSystemTrayBehavior = 1;
                }
                long _tmpLastUpdatedVersion = _stmt.b(_columnIndexOfLastUpdatedVersion);
                long _tmpLastNotificationVersion = _stmt.b(_columnIndexOfLastNotificationVersion);
                long _tmpCreationId = _stmt.b(_columnIndexOfCreationId);
                String _tmpPayloadType;
                // payloadType, payload and notificationType are the only guarded columns, so they
                // alone can come back null, which fits the null-tolerant checks in
                // ChimeThreadEntity.equals and hashCode.
                if (_stmt.k(_columnIndexOfPayloadType)) {
                    _tmpPayloadType = null;
                } else {
                    _tmpPayloadType = _stmt.d(_columnIndexOfPayloadType);
                }
                // A payload that passes the guard as an empty array still goes through the parse
                // below and yields an empty Any.
                byte[] _tmpPayload2 = _stmt.k(_columnIndexOfPayload) ? null : _stmt.m(_columnIndexOfPayload);
                Any _tmpPayload;
                if (_tmpPayload2 == null) {
                    _tmpPayload = null;
                } else {
                    // The bytes are merged into a builder from Any's default instance; malformed
                    // bytes raise InvalidProtocolBufferException, rethrown as RuntimeException, so
                    // one bad row ends the whole read.
                    MessageLite defaultPayload = Any.getDefaultInstance();
                    defaultPayload.getClass();
                    MessageLite parseFrom;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parseFrom = defaultPayload.toBuilder().mergeFrom(_tmpPayload2).build();
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    }
                    parseFrom.getClass();
                    _tmpPayload = (Any) parseFrom;
                }
                long _tmpInsertionTimeMs = _stmt.b(_columnIndexOfInsertionTimeMs);
                int _storedStorageMode = (int) _stmt.b(_columnIndexOfStorageMode);
                int _tmpStorageMode;
                // Storage mode uses the same shift from 0..2 to 1..3, defaulting to 1.
                if (_storedStorageMode == 0) {
                    _tmpStorageMode = 1;
                } else if (_storedStorageMode == 1) {
                    _tmpStorageMode = 2;
                } else if (_storedStorageMode == 2) {
                    _tmpStorageMode = 3;
                } else {
                    _tmpStorageMode = 0;
                }
                if (_tmpStorageMode == 0) {
                    _tmpStorageMode = 1;
                }
                // Unlike payload, the blob columns from here on are read without a guard.
                byte[] _tmpOpaqueBackendData2 = _stmt.m(_columnIndexOfOpaqueBackendData);
                int _opaqueBackendDataLength = _tmpOpaqueBackendData2.length;
                ByteString _tmpOpaqueBackendData;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // An empty blob maps to ByteString.EMPTY; otherwise the bytes are copied into
                    // a new array and from there into a ByteString, so the entity shares no array
                    // with the statement.
                    if (_opaqueBackendDataLength == 0) {
                        _tmpOpaqueBackendData = ByteString.EMPTY;
                    } else {
                        if (_opaqueBackendDataLength < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + _opaqueBackendDataLength);
                        byte[] _opaqueBackendDataCopy = new byte[_opaqueBackendDataLength];
                        System.arraycopy(_tmpOpaqueBackendData2, 0, _opaqueBackendDataCopy, 0, _opaqueBackendDataLength);
                        _tmpOpaqueBackendData = ByteString.copyFrom(_opaqueBackendDataCopy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                _tmpOpaqueBackendData.getClass();
                int _tmpThreadTypeValue = (int) _stmt.b(_columnIndexOfThreadType);
                Iterable threadTypes = ThreadType.ENTRIES;
                Object matchingType = null;
                boolean found = false;
                // Scans every entry in ThreadType.ENTRIES without stopping at the first hit, so a
                // value matched by two entries throws IllegalArgumentException and a value matched
                // by none throws NoSuchElementException; unlike the fields above, an unknown
                // thread type has no default.
                for (Object element : threadTypes) {
                    if (((ThreadType) element).value == _tmpThreadTypeValue) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        matchingType = element;
                        found = true;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // A successful scan yields a non-null type, which the ChimeThreadEntity
                // constructor requires.
                ThreadType _tmpThreadType = (ThreadType) matchingType;
                byte[] _tmpTypeSpecificData2 = _stmt.m(_columnIndexOfTypeSpecificData);
                int _typeSpecificDataLength = _tmpTypeSpecificData2.length;
                ByteString _tmpTypeSpecificData;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Same empty-or-copy conversion as for opaqueBackendData.
                    if (_typeSpecificDataLength == 0) {
                        _tmpTypeSpecificData = ByteString.EMPTY;
                    } else {
                        if (_typeSpecificDataLength < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + _typeSpecificDataLength);
                        byte[] _typeSpecificDataCopy = new byte[_typeSpecificDataLength];
                        System.arraycopy(_tmpTypeSpecificData2, 0, _typeSpecificDataCopy, 0, _typeSpecificDataLength);
                        _tmpTypeSpecificData = ByteString.copyFrom(_typeSpecificDataCopy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                _tmpTypeSpecificData.getClass();
                // Read without a guard; ChimeThreadEntity.equals and hashCode call methods on this
                // value directly.
                String _tmpExternalExperimentIds = _stmt.d(_columnIndexOfExternalExperimentIds);
                byte[] _tmpRenderingMetadata2 = _stmt.m(_columnIndexOfRenderingMetadata);
                int _renderingMetadataLength = _tmpRenderingMetadata2.length;
                ByteString _tmpRenderingMetadata;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (_renderingMetadataLength == 0) {
                        _tmpRenderingMetadata = ByteString.EMPTY;
                    } else {
                        if (_renderingMetadataLength < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + _renderingMetadataLength);
                        byte[] _renderingMetadataCopy = new byte[_renderingMetadataLength];
                        System.arraycopy(_tmpRenderingMetadata2, 0, _renderingMetadataCopy, 0, _renderingMetadataLength);
                        _tmpRenderingMetadata = ByteString.copyFrom(_renderingMetadataCopy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                _tmpRenderingMetadata.getClass();
                long _tmpSendTimestampUsec = _stmt.b(_columnIndexOfSendTimestampUsec);
                String _tmpNotificationType = _stmt.k(_columnIndexOfNotificationType) ? null : _stmt.d(_columnIndexOfNotificationType);
                // The arguments follow the constructor's parameter order, which differs from the
                // order in which ChimeThreadEntity declares its fields.
                _result.add(new ChimeThreadEntity(_tmpId, _tmpThreadId, _tmpReadState, _tmpDeletionStatus, _tmpCountBehavior, _tmpSystemTrayBehavior, _tmpLastUpdatedVersion, _tmpLastNotificationVersion, _tmpCreationId, _tmpPayloadType, _tmpPayload, _tmpInsertionTimeMs, _tmpStorageMode, _tmpOpaqueBackendData, _tmpThreadType, _tmpTypeSpecificData, _tmpExternalExperimentIds, _tmpRenderingMetadata, _tmpSendTimestampUsec, _tmpNotificationType));
            }
        } finally {
            // Runs on success and on any exception raised while mapping rows.
            _stmt.close();
        }
        // Empty when the table has no rows; never null on return.
        return _result;
    }
}
