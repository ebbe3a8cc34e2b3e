/*
 * Contacts-sync results and events come in two shapes. Methods taking a Status and ApiMetadata
 * report a finished request with its payload, such as an opt-in state, text or a tethered sync
 * status. Methods without arguments only signal that an event happened.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.contactssync.model.BackupAndSyncOptInState;
import com.google.android.gms.people.contactssync.model.TetheredSyncStatus;

/**
 * The callbacks of the contacts-sync service that ContactsSyncCallbacksStub forwards incoming
 * transactions to.
 */
public interface ContactsSyncCallbacks {
    void onOptInStateResult(Status status, BackupAndSyncOptInState state, ApiMetadata metadata);

    void onSyncRequested();

    void onStatusResult(Status status, ApiMetadata metadata);

    void onStringResult(Status status, String text, ApiMetadata metadata);

    void onSettingsChanged();

    void onSyncComplete();

    void onSettingsListChanged();

    void onSettingsSaved();

    void onTetheredSyncStatusResult(Status status, TetheredSyncStatus syncStatus, ApiMetadata metadata);
}
