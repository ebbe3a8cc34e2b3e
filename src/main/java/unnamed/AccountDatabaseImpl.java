/*
 * Stores account identities in an SQLite "identity" table and cached profile details in a
 * "profile" table, opened through ProfileDatabaseHelper. Writes that change these tables close the
 * shared ready ConditionVariable and queue a task on the wrapped executor, so the calling thread
 * returns before the write runs; InsertProfileTask and UpdateIdentityTask reopen ready once their
 * write is done. Reads of the identity table call ready.block() first, so they wait while such a
 * write is pending. Rows come back as AccountIdentity values through identityFromCursor, and
 * profile blobs are protobufs parsed back into AccountStatus.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AccountDatabaseImpl implements AccountDatabase {
    /**
     * Shared with the queued write tasks, which open their writable database through it.
     */
    public final ProfileDatabaseHelper databaseHelper;
    public final Executor executor;
    /**
     * Closed while a queued write is pending and open otherwise; identity reads block on it.
     */
    public final ConditionVariable ready;
    private final Provider loggerProvider;

    public AccountDatabaseImpl(Context context, Executor executor, Provider loggerProvider) {
        this.databaseHelper = new AccountDatabaseOpenHelper(context);
        // Throws NullPointerException at construction when no executor is given, instead of later
        // when a write is queued.
        executor.getClass();
        this.executor = new SerialExecutor(executor);
        this.loggerProvider = loggerProvider;
        // Starts open so reads made before any write do not wait.
        this.ready = new ConditionVariable(true);
    }

    /**
     * Maps an identity to the identity table columns; incognito identities are rejected with
     * IllegalArgumentException because they are never stored.
     */
    public static ContentValues toContentValues(AccountIdentity identity) {
        if (identity.isIncognito()) {
            throw new IllegalArgumentException();
        }
        ContentValues values = new ContentValues();
        values.put("id", identity.getId());
        values.put("account", identity.getGaiaId());
        values.put("page_id", identity.getPageId());
        // Flags are stored as 1 or 0: is_persona takes isGriffinPolicy, is_unicorn isUnicornChild,
        // is_griffin isYoutubePersona, and is_teenacorn isManagedAccount.
        values.put("is_persona", identity.isGriffinPolicy() ? 1 : 0);
        values.put("datasync_id", identity.getDataSyncId());
        values.put("is_unicorn", identity.isUnicornChild() ? 1 : 0);
        values.put("is_griffin", identity.isYoutubePersona() ? 1 : 0);
        values.put("is_teenacorn", identity.isManagedAccount() ? 1 : 0);
        values.put("delegation_context", identity.getDelegationContext());
        int accountType = identity.getAccountType();
        // Account type 1 maps to UNKNOWN, 2 to NONE, 3 to EARLY, and any other value, such as 4,
        // keeps this default of LATE.
        String accountTypeStr = "GAIA_DELEGATION_TYPE_LATE";
        switch (accountType) {
            case 1:
                accountTypeStr = "GAIA_DELEGATION_TYPE_UNKNOWN";
                break;
            case 2:
                accountTypeStr = "GAIA_DELEGATION_TYPE_NONE";
                break;
            case 3:
                accountTypeStr = "GAIA_DELEGATION_TYPE_EARLY";
                break;
        }
        values.put("delegation_type", accountTypeStr);
        return values;
    }

    // Columns: 0 id, 1 account, 2 page_id, 3 is_persona, 4 datasync_id, 5 is_unicorn,
    // 6 is_griffin, 7 is_teenacorn, 8 delegation_context, 9 delegation_type.
    private static AccountIdentity identityFromCursor(Cursor cursor) {
        // The flag columns are tested in a fixed order, is_persona, then is_unicorn, then
        // is_griffin, then the delegation context, so a row with several flags set takes the first
        // match. A null datasync_id becomes "" in every branch.
        if (cursor.getInt(3) == 1) {
            String id = cursor.getString(0);
            String gaiaId = cursor.getString(1);
            String dataSyncId = cursor.getString(4);
            if (dataSyncId == null) {
                dataSyncId = "";
            }
            // Persona rows set only the sixth constructor flag and always get account type 3;
            // page_id and is_teenacorn are not read.
            AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                    id, gaiaId, "",
                    false, false, true, dataSyncId,
                    false, false, false,
                    3, "NO_DELEGATION_CONTEXT"
            );
            return identity;
        } else if (cursor.getInt(5) == 1) {
            // A unicorn row whose delegation_type is EARLY gets account type 3 and ignores
            // is_teenacorn; any other unicorn row gets type 2 and keeps the teenacorn flag.
            if ("GAIA_DELEGATION_TYPE_EARLY".equals(cursor.getString(9))) {
                String id = cursor.getString(0);
                String gaiaId = cursor.getString(1);
                String dataSyncId = cursor.getString(4);
                if (dataSyncId == null) {
                    dataSyncId = "";
                }
                AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                        id, gaiaId, "",
                        false, false, false,
                        dataSyncId, true, false,
                        false, 3, "NO_DELEGATION_CONTEXT"
                );
                return identity;
            }
            String id = cursor.getString(0);
            String gaiaId = cursor.getString(1);
            String dataSyncId = cursor.getString(4);
            boolean teenacorn = cursor.getInt(7) == 1;
            if (dataSyncId == null) {
                dataSyncId = "";
            }
            AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                    id, gaiaId, "",
                    false, false, false,
                    dataSyncId, true, false,
                    teenacorn, 2, "NO_DELEGATION_CONTEXT"
            );
            return identity;
        } else if (cursor.getInt(6) == 1) {
            String id = cursor.getString(0);
            String gaiaId = cursor.getString(1);
            String dataSyncId = cursor.getString(4);
            boolean teenacorn = cursor.getInt(7) == 1;
            if (dataSyncId == null) {
                dataSyncId = "";
            }
            AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                    id, gaiaId, "",
                    false, false, false,
                    dataSyncId, false, true,
                    teenacorn, 2, "NO_DELEGATION_CONTEXT"
            );
            return identity;
        } else {
            String delegationContext = cursor.getString(8);
            // A null or NO_DELEGATION_CONTEXT delegation context marks a plain account. It is the
            // only branch that keeps page_id, mapping a NULL page_id to "".
            if (delegationContext == null || delegationContext.equals("NO_DELEGATION_CONTEXT")) {
                boolean pageIdNull = cursor.isNull(2);
                String id = cursor.getString(0);
                String gaiaId = cursor.getString(1);
                String pageId = null;
                if (!pageIdNull) {
                    pageId = cursor.getString(2);
                }
                String dataSyncId = cursor.getString(4);
                if (dataSyncId == null) {
                    dataSyncId = "";
                }
                AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                        id, gaiaId, pageId == null ? "" : pageId,
                        false, false, false,
                        dataSyncId, false, false,
                        false, 2, "NO_DELEGATION_CONTEXT");
                return identity;
            }
            // Any other delegation context marks a delegated account with type 4, and the stored
            // context string is kept as is.
            String id = cursor.getString(0);
            String gaiaId = cursor.getString(1);
            String dataSyncId = cursor.getString(4);
            String delegation = cursor.getString(8);
            if (dataSyncId == null) {
                dataSyncId = "";
            }
            AutoValue_AccountIdentity identity = new AutoValue_AccountIdentity(
                    id, gaiaId, "",
                    false, false, false,
                    dataSyncId, false, false,
                    false, 4, delegation
            );
            return identity;
        }
    }

    /**
     * A null or empty thumbnail list is stored as SQL NULL, which getProfile reads back as a null
     * list instead of an empty one.
     */
    private static void putProto(ContentValues values, String key, ThumbnailList thumbnail) {
        if (thumbnail == null || thumbnail.thumbnails.isEmpty()) {
            values.putNull(key);
            return;
        }
        ThumbnailProto proto = thumbnail.buildProto();
        values.put(key, proto.toByteArray());
    }

    /**
     * Reads at most one profile row by identity id and does not wait on ready, so it can run while
     * a queued profile insert is still pending. It returns AccountStatus.EMPTY when no row matches
     * or when a stored proto fails to parse.
     */
    @Override
    public final AccountStatus getProfile(AccountIdentity identity) {
        ProfileDatabaseHelper profileDatabaseHelper = this.databaseHelper;
        String[] columns = ProfileColumns.COLUMNS;
        String[] selectionArgs = {identity.getId()};
        SQLiteDatabase readableDatabase = profileDatabaseHelper.getReadableDatabase();
        Cursor query = readableDatabase.query("profile", columns, "id = ?", selectionArgs, null, null, null, "1");
        try {
            if (true == query.moveToFirst()) {
                AccountStatus accountStatus;
                String gaiaId = identity.getGaiaId();
                // A NULL name blob in column 0 means the row is read through the three string
                // columns instead, with column 5 parsed as a Uri.
                if (query.isNull(0)) {
                    accountStatus = new AccountStatus(
                            query.getString(3),
                            query.getString(4),
                            Uri.parse(query.getString(5))
                    );
                } else {
                    // Columns 0 to 2 hold the name, photo and banner protos written by
                    // saveProfile, and columns 6 and 7 hold the role text and the hidden flag.
                    byte[] nameBlob = query.getBlob(0);
                    byte[] photoBlob = query.getBlob(1);
                    byte[] bannerBlob = query.getBlob(2);
                    String channelRoleText = query.getString(6);
                    boolean channelHidden = query.getInt(7) == 1;
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    // A parse failure here or in the thumbnail parses below jumps to the catch
                    // block, which logs and falls through to EMPTY.
                    TextContent textContent = (TextContent) TextContent.DEFAULT_INSTANCE.getParserForType().parseFrom(nameBlob, generatedRegistry);
                    ThumbnailList photoThumbnails = null;
                    // A NULL blob leaves that thumbnail list null, matching what putProto writes
                    // for an empty list.
                    if (photoBlob != null) {
                        ThumbnailProto proto = (ThumbnailProto) ThumbnailProto.DEFAULT_INSTANCE.getParserForType().parseFrom(photoBlob);
                        ThumbnailList thumbnails = new ThumbnailList(proto);
                        photoThumbnails = thumbnails;
                    }
                    ThumbnailList bannerThumbnails = null;
                    if (bannerBlob != null) {
                        ThumbnailProto proto2 = (ThumbnailProto) ThumbnailProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bannerBlob);
                        ThumbnailList thumbnails = new ThumbnailList(proto2);
                        bannerThumbnails = thumbnails;
                    }
                    AccountStatus accountStatus2 = new AccountStatus(
                        gaiaId, textContent, photoThumbnails,
                        bannerThumbnails, channelRoleText, channelHidden
                    );
                    accountStatus = accountStatus2;
                }
                return accountStatus;
            }
        } catch (InvalidProtocolBufferException e) {
            // Logs at severe level with the exception attached and a fixed log site, then the
            // method returns EMPTY after the finally block runs.
            basz logBuilder = (basz) PrimesLoggerHolder.singletonLogger.atSevere();
            basz logBuilder2 = (basz) logBuilder.withCause(e);
            basz logBuilder3 = (basz) logBuilder2.withInjectedLogSite(
                    "com/google/android/libraries/youtube/account/identity/DefaultDatabase",
                    "getProfile",
                    256,
                    "DefaultDatabase.java"
            );
            logBuilder3.log("Error parsing profile data");
        } finally {
            // The cursor is closed on every path, including the return from inside the try block.
            if (query != null) {
                query.close();
            }
        }
        return AccountStatus.EMPTY;
    }

    /**
     * Waits for pending writes, then returns every identity row whose account is not in the given
     * array, in cursor order. An empty array applies no filter and returns all rows, and rows with
     * a NULL id in column 0 are skipped.
     */
    @Override
    public final List getIdentities(String[] identities) {
        String selection;
        String[] selectionArgs;
        this.ready.block();
        int length = identities.length;
        if (length == 0) {
            selection = null;
            selectionArgs = null;
        } else {
            StringBuilder sb = new StringBuilder("account");
            sb.append(" NOT IN (");
            // One "?, " is added per account but the last, then a final "?)", so placeholders
            // match the array; for ["a", "b"] the selection is "account NOT IN (?, ?)".
            for (int i = 0; i < length - 1; i++) {
                sb.append("?, ");
            }
            sb.append("?)");
            selection = sb.toString();
            // The array itself becomes the bound arguments, so its order matches the placeholders.
            selectionArgs = identities;
        }
        ProfileDatabaseHelper profileDatabaseHelper = this.databaseHelper;
        String[] columns = IdentityColumns.COLUMNS;
        SQLiteDatabase readableDatabase = profileDatabaseHelper.getReadableDatabase();
        Cursor query = readableDatabase.query(
                "identity",
                columns,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null
        );
        ArrayList arrayList = new ArrayList();
        try {
            while (true) {
                boolean moveToNext = query.moveToNext();
                if (false == moveToNext) {
                    break;
                }
                if (!query.isNull(0)) {
                    AccountIdentity accountIdentity = identityFromCursor(query);
                    arrayList.add(accountIdentity);
                }
            }
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return arrayList;
    }

    @Override
    public final void deleteIdentities(String[] identities) {
        String selection;
        // Waits for any pending write before queuing another.
        this.ready.block();
        int length = identities.length;
        if (length != 0) {
            StringBuilder sb = new StringBuilder("account");
            sb.append(" IN (");
            for (int i = 0; i < length - 1; i++) {
                sb.append("?, ");
            }
            sb.append("?)");
            selection = sb.toString();
            this.ready.close();
            Runnable runnable = TaskWrapper.wrap(new DeleteRowsTask(this, "identity", selection, identities));
            this.executor.execute(runnable);
        }
    }

    /**
     * Queues a rename of the account column from oldAccount to newAccount on every identity row
     * with the old value; UpdateIdentityTask reopens ready after the update.
     */
    @Override
    public final void updateAccount(String oldAccount, String newAccount) {
        ContentValues values = new ContentValues();
        values.put("account", newAccount);
        String[] selectionArgs = {oldAccount};
        this.ready.close();
        UpdateIdentityTask task = new UpdateIdentityTask(this, values, selectionArgs);
        Runnable runnable = TaskWrapper.wrap(task);
        this.executor.execute(runnable);
    }

    @Override
    public final void saveProfile(String accountId, AccountStatus accountStatus) {
        if (accountStatus == null || accountStatus.equals(AccountStatus.EMPTY)) {
            return;
        }
        // getProfile treats a NULL name blob as a different row format, so a status without a name
        // proto is rejected.
        if (accountStatus.accountNameProto == null) {
            throw new IllegalArgumentException("accountNameProto cannot be null");
        }
        ContentValues values = new ContentValues();
        values.put("id", accountId);
        values.put("profile_account_name_proto", accountStatus.accountNameProto.toByteArray());
        putProto(values, "profile_account_photo_thumbnails_proto", accountStatus.photoThumbnails);
        putProto(values, "profile_mobile_banner_thumbnails_proto", accountStatus.bannerThumbnails);
        String roleText = accountStatus.channelRoleText;
        // A null role text is written as an explicit NULL so a replaced row does not keep the old
        // text.
        if (roleText != null) {
            values.put("channel_role_text", roleText);
        } else {
            values.putNull("channel_role_text");
        }
        int hidden = accountStatus.channelHidden ? 1 : 0;
        values.put("is_channel_hidden", hidden);
        // Closed just before queuing; InsertProfileTask reopens it after the insert.
        this.ready.close();
        InsertProfileTask task = new InsertProfileTask(this, "profile", values);
        Executor executor = this.executor;
        Runnable runnable = TaskWrapper.wrap(task);
        // The wrapped runnable is adapted to a Callable that returns null, then handed to the
        // executor as a CallableRunnable.
        Callable taskCallable = Executors.callable(runnable, null);
        CallableRunnable callableRunnable = new CallableRunnable(taskCallable);
        executor.execute(callableRunnable);
    }

    /**
     * A null id returns null at once without waiting on ready. Otherwise it waits for pending
     * writes and reads the first identity row matching either the datasync_id column or the id
     * column, chosen by useDatasyncId; it returns null when no row matches.
     */
    public final Identity getIdentity(String id, boolean useDatasyncId) {
        Cursor cursor;
        if (id == null) {
            return null;
        }
        Identity identity = null;
        this.ready.block();
        ProfileDatabaseHelper profileDatabaseHelper = this.databaseHelper;
        if (true == useDatasyncId) {
            String[] selectionArgs = {id};
            SQLiteDatabase readableDatabase = profileDatabaseHelper.getReadableDatabase();
            cursor = readableDatabase.query("identity", IdentityColumns.COLUMNS, "datasync_id = ?", selectionArgs, null, null, null, "1");
        } else {
            String[] columns = IdentityColumns.COLUMNS;
            String[] selectionArgs = {id};
            SQLiteDatabase readableDatabase2 = profileDatabaseHelper.getReadableDatabase();
            cursor = readableDatabase2.query("identity", columns, "id = ?", selectionArgs, null, null, null, "1");
        }
        try {
            if (true == cursor.moveToFirst()) {
                identity = identityFromCursor(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return identity;
    }

    /**
     * The selection is used with no bound arguments, so it must carry any values itself; a null
     * selection reads all rows. It waits on ready and returns one AccountInfo per distinct
     * non-empty datasync id, each tagged with kind.
     */
    public final ImmutableList getAccountInfos(String selection, String kind) {
        ImmutableList accountInfos;
        this.ready.block();
        int intValue = IdentityColumns.COUNT;
        ProfileDatabaseHelper profileDatabaseHelper = this.databaseHelper;
        String[] columns = IdentityColumns.COLUMNS;
        // try-with-resources closes the cursor on every path.
        try (Cursor query = profileDatabaseHelper.getReadableDatabase().query("identity", columns, selection, null, null, null, null, null)) {
            if (query.getCount() == 0) {
                accountInfos = RegularImmutableList.EMPTY;
            } else {
                ImmutableList.Builder immutableCollectionBuilder = new ImmutableList.Builder(4);
                // Tracks datasync ids already added so each account is listed once.
                List seenIds = new ArrayList();
                boolean droppedEmpty = false;
                while (query.moveToNext()) {
                    // Column 4 is datasync_id and column 1 is account, the same layout
                    // identityFromCursor reads.
                    String datasyncId = query.getString(4);
                    if (TextUtils.isEmpty(datasyncId)) {
                        // Rows without a datasync id are skipped but remembered, so a single error
                        // log and client event are sent after the loop.
                        droppedEmpty = true;
                        continue;
                    }
                    String accountName = query.getString(1);
                    // The first row for a datasync id wins; for rows (d1,"a"), (d1,"b"), ("",
                    // "c"), (d2,"e") the result is d1 with "a" and d2 with "e", and droppedEmpty
                    // ends up true.
                    if (!seenIds.contains(datasyncId)) {
                        AccountInfoBuilder builder = (AccountInfoBuilder) AccountInfo.DEFAULT_INSTANCE.createBuilder();
                        // copyOnWrite is called before each field write so the builder's instance
                        // can be changed; each write also sets that field's presence bit in
                        // bitField0.
                        builder.copyOnWrite();
                        AccountInfo accountInfo = (AccountInfo) builder.instance;
                        accountInfo.bitField0 |= 256;
                        accountInfo.kind = kind;
                        builder.copyOnWrite();
                        AccountInfo accountInfo2 = (AccountInfo) builder.instance;
                        // getClass() throws NullPointerException on a null value before it is
                        // stored.
                        datasyncId.getClass();
                        accountInfo2.bitField0 |= 1;
                        accountInfo2.datasyncId = datasyncId;
                        builder.copyOnWrite();
                        AccountInfo accountInfo3 = (AccountInfo) builder.instance;
                        accountName.getClass();
                        accountInfo3.bitField0 |= 16;
                        accountInfo3.accountName = accountName;
                        immutableCollectionBuilder.add((AccountInfo) builder.build());
                        seenIds.add(datasyncId);
                    }
                }
                if (droppedEmpty) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.account, "[Clockwork][Database] getAccountInfos dropping empty datasyncid");
                    // The logger delegate is needed only when a row was dropped, and then must be
                    // bound or IllegalStateException is thrown.
                    InjectProvider loggerSupplier = ((DelegatingProvider) this.loggerProvider).delegate;
                    if (loggerSupplier == null) {
                        throw new IllegalStateException();
                    }
                    NetDataEventLogger netDataEventLogger = (NetDataEventLogger) loggerSupplier.get();
                    ClientLogEventBuilder builder2 = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                    NetEventDetailsBuilder builder3 = (NetEventDetailsBuilder) NetEventDetails.DEFAULT_INSTANCE.newBuilderForType();
                    builder3.setSource(16);
                    NetEventDetails clientEventData2 = (NetEventDetails) builder3.build();
                    builder2.setNetEventDetails(clientEventData2);
                    ClientLogEvent clientLogEvent2 = (ClientLogEvent) builder2.build();
                    netDataEventLogger.logClientEvent(clientLogEvent2);
                }
                // The builder's backing array is handed straight to the new list, so forceCopy is
                // set to make any later add copy the array rather than change the returned list.
                immutableCollectionBuilder.forceCopy = true;
                Object[] elements = immutableCollectionBuilder.contents;
                int size = immutableCollectionBuilder.size;
                accountInfos = size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, size);
            }
        }
        return accountInfos;
    }
}
