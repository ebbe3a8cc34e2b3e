/*
 * Receives callback transactions for the contacts-sync callbacks interface and turns each incoming
 * parcel into typed values. dispatchTransaction switches on the transaction code and reads that
 * code's fields in a fixed order. The order is usually a flagged Status, then an optional result
 * payload, then an ApiMetadata. After the last read it calls ParcelHelper.checkNoDataRemaining.
 * Nine of the codes then call an abstract method that the concrete subclass implements from
 * ContactsSyncCallbacks. The reply parcel is never written, and codes outside 1 to 55 return
 * false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.account.categories.ClassifyAccountTypeResult;
import com.google.android.gms.people.contactssync.model.BackupAndSyncOptInState;
import com.google.android.gms.people.contactssync.model.BackupAndSyncSuggestion;
import com.google.android.gms.people.contactssync.model.BackupSyncSettings;
import com.google.android.gms.people.contactssync.model.DefaultContactsAccountAndState;
import com.google.android.gms.people.contactssync.model.ExtendedSyncStatus;
import com.google.android.gms.people.contactssync.model.GetBackupSyncSuggestionResponse;
import com.google.android.gms.people.contactssync.model.RecordBackupSyncUserActionResponse;
import com.google.android.gms.people.contactssync.model.TetheredSyncStatus;
import com.google.android.gms.people.cpg.CpgDocument;
import com.google.android.gms.people.cpg.actionpreferences.ContactActionSettings;
import com.google.android.gms.people.cpg.actionpreferences.RawContactActionPreference;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.CreateCallingCardResponse;
import com.google.android.gms.people.cpg.callingcard.GetCallingCardResponse;
import com.google.android.gms.people.cpg.callingcard.v2.UpsertCallingCardResponse;
import com.google.android.gms.people.cpg.cpgex.GetCpgExDataViewByIdentifierResponse;
import com.google.android.gms.people.cpg.cpgex.IsCpgExFeatureSupportedResponse;
import com.google.android.gms.people.cpg.cpgex.MutateCpgExDataResponse;
import com.google.android.gms.people.peopleprovider.CreateInteractionPendingIntentResponse;
import com.google.android.gms.people.peopleprovider.GetDirectoriesResponse;
import com.google.android.gms.people.peopleprovider.IsPeopleProviderSupportedResponse;
import com.google.android.gms.people.peopleprovider.NotifyDirectoryChangeResponse;
import com.google.android.gms.people.peopleprovider.QueryGroupsBufferResponse;
import com.google.android.gms.people.peopleprovider.QueryPersonsBufferResponse;
import com.google.android.gms.people.peopleprovider.RequestDirectoryRefreshResponse;

/**
 * Abstract because it implements none of the ContactsSyncCallbacks methods itself. A subclass
 * supplies onOptInStateResult, onSyncRequested, onStatusResult, onStringResult, onSettingsChanged,
 * onSyncComplete, onSettingsListChanged, onSettingsSaved and onTetheredSyncStatusResult, while
 * this class only decodes the parcel and picks which one to call. The calls happen synchronously
 * inside dispatchTransaction, on whatever thread delivers the transaction to BaseStub.
 */
public abstract class ContactsSyncCallbacksStub extends BaseStub
  implements ContactsSyncCallbacks
{
  /**
   * Takes no arguments; every instance registers under the same interface descriptor string.
   */
  public ContactsSyncCallbacksStub()
  {
    // The descriptor is handed to BaseStub unchanged, so it must match the descriptor used by
    // whichever side sends these transactions.
    super("com.google.android.gms.people.contactssync.internal.IContactsSyncServiceCallbacks");
  }

  /**
   * Decodes one transaction and returns true once it has consumed the parcel for a known code.
   * Reads from a Parcel are strictly sequential, so each case must read exactly the fields the
   * sender wrote, in the same order and with the same presence-flag convention. Reordering two
   * reads, or dropping a read whose value is unused, shifts every later read onto the wrong bytes.
   * Locals that are read but not passed on still matter for this reason.
   */
  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
  {
    // Every known code unmarshals its arguments; only some of them are forwarded to a callback.
    switch (code)
    {
    // Codes 1, 3, 4, 5, 6 and 9 share one layout: a flagged Status followed by ApiMetadata read
    // through ParcelHelper.readParcelable. Nothing is forwarded for them.
    case 1:
    {
      // A leading int acts as a presence flag: any non-zero value means a Status follows and is
      // built by its CREATOR, and zero means no object was written and the local is null. For
      // example, a parcel beginning with 0 leaves status null and moves straight on to the
      // metadata, with no Status bytes to skip.
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // ApiMetadata is read through ParcelHelper.readParcelable here, whereas later codes read it
      // with an inline flag check. The two forms are not interchangeable for editing purposes:
      // which one a case uses must match how that code's sender wrote the field.
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      // Runs only after the final field is read, so a new field added to a code must be read above
      // this call rather than after it.
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 2:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Code 2 has the same three-field layout as code 7, yet only code 7 forwards the decoded
      // values. Here the state is read solely to advance past it.
      BackupAndSyncOptInState state = (BackupAndSyncOptInState)ParcelHelper.readParcelable(data, BackupAndSyncOptInState.CREATOR);
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 3:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 4:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 5:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 6:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 7:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      BackupAndSyncOptInState state = (BackupAndSyncOptInState)ParcelHelper.readParcelable(data, BackupAndSyncOptInState.CREATOR);
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      // Forwards all three decoded values. Status or state can arrive as null when its flag was
      // zero, so the implementation must tolerate nulls.
      onOptInStateResult(status, state, metadata);
      break;
    }
    case 8:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // The suggestion and metadata are read only to keep the parcel position aligned; code 8
      // forwards nothing.
      BackupAndSyncSuggestion suggestion = (BackupAndSyncSuggestion)ParcelHelper.readParcelable(data, BackupAndSyncSuggestion.CREATOR);
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 9:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 10:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // The typed list is built and then discarded. The call is still needed because it moves the
      // read position past the list so the ApiMetadata flag that follows is read at the right
      // offset.
      data.createTypedArrayList(ClassifyAccountTypeResult.CREATOR);
      // From this code onward, ApiMetadata is mostly read with the inline presence flag rather
      // than through ParcelHelper.readParcelable. Codes 11, 12 and 14 still use the helper.
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 11:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 11, 12 and 14 mix the two styles: the response uses an inline flag while the
      // metadata goes through ParcelHelper.readParcelable.
      GetBackupSyncSuggestionResponse response = data.readInt() != 0 ? (GetBackupSyncSuggestionResponse)GetBackupSyncSuggestionResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 12:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      RecordBackupSyncUserActionResponse response = data.readInt() != 0 ? (RecordBackupSyncUserActionResponse)RecordBackupSyncUserActionResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 13:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Reads an untyped list whose element classes are resolved with ParcelHelper.classLoader.
      // The result is dropped, and the read exists only to advance the position. Codes 17 and 29
      // repeat this layout.
      data.readArrayList(ParcelHelper.classLoader);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 14:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ExtendedSyncStatus syncStatus = data.readInt() != 0 ? (ExtendedSyncStatus)ExtendedSyncStatus.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 15:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 15, 20, 22, 32, 38, 44 and 46 carry only a Status and ApiMetadata, both behind
      // inline flags. Like code 19 they decode the same two fields, but unlike code 19 they
      // forward nothing.
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 16:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // A bare int sits between the Status and the metadata. It is read and discarded purely to
      // reach the metadata flag.
      data.readInt();
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 17:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.readArrayList(ParcelHelper.classLoader);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 18:
    {
      // Code 18 is the only case besides 54 that carries no Status. The parcel starts directly
      // with the metadata's presence flag.
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // Takes no arguments, so the decoded metadata never reaches the callback.
      onSyncRequested();
      break;
    }
    case 19:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // Passes both values through as decoded; either may be null when its presence flag was zero.
      onStatusResult(status, metadata);
      break;
    }
    case 20:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 21:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Parcel.readString can yield null when the sender wrote a null string, and that null is
      // forwarded as is to onStringResult.
      String text = data.readString();
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      onStringResult(status, text, metadata);
      break;
    }
    case 22:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 23:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 23, 25, 27, 30, 36, 39 and 55 carry a typed list in the middle slot. The list is
      // built and discarded, and only code 36 goes on to call a callback.
      data.createTypedArrayList(CpgDocument.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 24:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      CreateCallingCardResponse response = data.readInt() != 0 ? (CreateCallingCardResponse)CreateCallingCardResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 25:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.createTypedArrayList(GetCallingCardResponse.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 26:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 26 and 31 share this layout, with a single flagged CallingCardRequestStatus between
      // Status and metadata, and neither forwards it.
      CallingCardRequestStatus requestStatus = data.readInt() != 0 ? (CallingCardRequestStatus)CallingCardRequestStatus.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 27:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.createTypedArrayList(CallingCardRequestStatus.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 28:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 24, 28 and 41 to 53 each carry one flagged response object in the middle slot. All
      // of them decode it and drop it without a callback.
      UpsertCallingCardResponse response = data.readInt() != 0 ? (UpsertCallingCardResponse)UpsertCallingCardResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 29:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.readArrayList(ParcelHelper.classLoader);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 30:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.createTypedArrayList(CallingCardRequestStatus.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 31:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      CallingCardRequestStatus requestStatus = data.readInt() != 0 ? (CallingCardRequestStatus)CallingCardRequestStatus.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 32:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 33:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      DefaultContactsAccountAndState state = data.readInt() != 0 ? (DefaultContactsAccountAndState)DefaultContactsAccountAndState.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 34:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // The settings object is fully decoded but onSettingsChanged takes no arguments. The
      // subclass therefore learns only that the event occurred, not the new settings or the
      // status.
      BackupSyncSettings settings = data.readInt() != 0 ? (BackupSyncSettings)BackupSyncSettings.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      onSettingsChanged();
      break;
    }
    case 35:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // A no-argument notification sent after decoding the same Status-and-metadata pair that code
      // 19 forwards in full.
      onSyncComplete();
      break;
    }
    case 36:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.createTypedArrayList(BackupSyncSettings.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // The list of BackupSyncSettings is decoded and then dropped before this no-argument call.
      onSettingsListChanged();
      break;
    }
    case 37:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      BackupSyncSettings settings = data.readInt() != 0 ? (BackupSyncSettings)BackupSyncSettings.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // Code 37 has the same layout as code 34 but triggers a different no-argument callback, so
      // the code number alone decides between a change event and a save event.
      onSettingsSaved();
      break;
    }
    case 38:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 39:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      data.createTypedArrayList(RawContactActionPreference.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 40:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      TetheredSyncStatus syncStatus = data.readInt() != 0 ? (TetheredSyncStatus)TetheredSyncStatus.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      // Forwards the Status, the TetheredSyncStatus and the metadata. Any of them can be null,
      // because each is read behind its own presence flag.
      onTetheredSyncStatusResult(status, syncStatus, metadata);
      break;
    }
    case 41:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      MutateCpgExDataResponse response = data.readInt() != 0 ? (MutateCpgExDataResponse)MutateCpgExDataResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 42:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      GetCpgExDataViewByIdentifierResponse response = data.readInt() != 0 ? (GetCpgExDataViewByIdentifierResponse)GetCpgExDataViewByIdentifierResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 43:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      IsCpgExFeatureSupportedResponse response = data.readInt() != 0 ? (IsCpgExFeatureSupportedResponse)IsCpgExFeatureSupportedResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 44:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 45:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // Codes 45, 47 and later follow the same three-field pattern; each middle object is decoded
      // only to consume its bytes.
      ContactActionSettings settings = data.readInt() != 0 ? (ContactActionSettings)ContactActionSettings.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 46:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 47:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      QueryPersonsBufferResponse response = data.readInt() != 0 ? (QueryPersonsBufferResponse)QueryPersonsBufferResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 48:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      GetDirectoriesResponse response = data.readInt() != 0 ? (GetDirectoriesResponse)GetDirectoriesResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 49:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      IsPeopleProviderSupportedResponse response = data.readInt() != 0 ? (IsPeopleProviderSupportedResponse)IsPeopleProviderSupportedResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 50:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      QueryGroupsBufferResponse response = data.readInt() != 0 ? (QueryGroupsBufferResponse)QueryGroupsBufferResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 51:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      CreateInteractionPendingIntentResponse response = data.readInt() != 0 ? (CreateInteractionPendingIntentResponse)CreateInteractionPendingIntentResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 52:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      NotifyDirectoryChangeResponse response = data.readInt() != 0 ? (NotifyDirectoryChangeResponse)NotifyDirectoryChangeResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 53:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      RequestDirectoryRefreshResponse response = data.readInt() != 0 ? (RequestDirectoryRefreshResponse)RequestDirectoryRefreshResponse.CREATOR.createFromParcel(data) : null;
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 54:
    {
      // Code 54 carries metadata alone. As with code 18, the read begins with the metadata flag
      // rather than a Status flag.
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    case 55:
    {
      Status status = data.readInt() != 0 ? (Status)Status.CREATOR.createFromParcel(data) : null;
      // The layout is identical to code 39, a list of RawContactActionPreference, and it is
      // likewise read and discarded.
      data.createTypedArrayList(RawContactActionPreference.CREATOR);
      ApiMetadata metadata = data.readInt() != 0 ? (ApiMetadata)ApiMetadata.CREATOR.createFromParcel(data) : null;
      ParcelHelper.checkNoDataRemaining(data);
      break;
    }
    default:
      // Any code outside 1 to 55 leaves the parcel unread and reports false, so the caller can
      // tell the transaction was not handled here.
      return false;
    }
    // Reached by every case that completed its reads and the trailing check, whether or not a
    // callback was invoked.
    return true;
  }
}
