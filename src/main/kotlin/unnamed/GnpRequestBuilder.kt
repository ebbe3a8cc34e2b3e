/*
 * Builds the request messages for the notification backend from the app's package name, the
 * account identity and the versions in VersionStore; none of these methods sends anything. The
 * sync and async ChimeRequest builders share buildRequest and differ only in request type.
 * fetchChannels wraps a ChimeRequest together with channels from AccountChannelSource in a
 * SyncRequest, and fetchChannelsAsync returns the DeviceRequest, which nests account info inside a
 * Registration. A version of -1 from VersionStore means absent and leaves its field unset.
 */
package unnamed

import android.content.Context
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.phenotype.client.stable.DeviceFlag.DeviceBooleanBaseFlag
import googledata.experiments.mobile.gnp_android.features.StableTargetId

class GnpRequestBuilder(
  private val context: Context,
  accountRegistry: AccountRegistry,
  private val accountIdentity: AccountIdentity,
  private val accountChannelSource: AccountChannelSource,
  private val versionStore: VersionStore,
) :
  RequestClient {
  override fun buildSyncRequest(account: Account2?): ChimeRequest = buildRequest(
    account,
    isSyncRequest = true,
  )

  override fun buildAsyncRequest(account: Account2?): ChimeRequest = buildRequest(
    account,
    isSyncRequest = false,
  )

  override suspend fun fetchChannels(account: Account2?) = fetchAccountChannels(account)

  override suspend fun fetchChannelsAsync(account: Account2?) = buildRegistrationRequest(account)

  override fun buildDeviceRequest(account: Account2?): DeviceRequest {
    val builder = DeviceRequest.newBuilder()
    val packageName = context.applicationContext.packageName
    builder.setPackageName(packageName)
    val registration = Registration.newBuilder()
    // Uses the companion constant 3 for every device registration; only the account name varies
    // with the caller.
    registration.registrationType = REGISTRATION_TYPE_CHIME_ACCOUNT
    val accountName = account?.accountName
    if (accountName != null) {
      registration.accountName = accountName
    }
    val accountRecord = AccountRecord.newBuilder()
    val accountInfo = AccountInfo.newBuilder()
    val dataflowPkgName = context.applicationContext.packageName
    accountInfo.dataflowPackageName = dataflowPkgName
    // -1 means no registration version is stored yet, so lastRegistrationVersion is left unset
    // rather than sent as -1.
    val latestAccountsVersion = versionStore.getStoredVersion().toLong()
    if (latestAccountsVersion != -1L) {
      accountInfo.lastRegistrationVersion = latestAccountsVersion
    }

    val stableTargetIdFlags: StableTargetIdFlags = StableTargetId.a.b
    val flag: DeviceBooleanBaseFlag = StableTargetIdFlags.enabledFlag
    // Uses the flag's stored value while it is current, otherwise reads the flag again.
    val cachedVersion = flag.c
    val stableTargetIdEnabled = if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
      flag.b
    } else {
      flag.ef(flag, null) as Boolean
    }
    // The account id and chime version are added only when the flag read above is true or when no
    // account was passed; otherwise accountInfo carries only the package name and, if one is
    // stored, the registration version.
    if (stableTargetIdEnabled || account == null) {
      val accountId = accountIdentity.accountId
      // A null or empty id leaves accountId unset.
      if (accountId != null && !accountId.isEmpty()) {
        accountInfo.accountId = accountId
      }
      val chimeVersion = versionStore.version(false).toLong()
      if (chimeVersion != -1L) {
        accountInfo.chimeVersion = chimeVersion
      }
    }
    val accountToRegister = accountInfo.build()
    accountRecord.accountInfo = accountToRegister
    registration.accountRecord = accountRecord.build()
    builder.setRegistration(registration.build())
    return builder.build()
  }

  private fun buildRequest(account: Account2?, isSyncRequest: Boolean): ChimeRequest {
    val request = ChimeRequest.newBuilder()
    // Sync requests get type 11 (12 - 1) and async requests get type 3 (4 - 1).
    val requestType = (if (isSyncRequest) 12 else 4) - 1
    request.requestType = requestType
    val accountName = account?.accountName
    if (accountName != null) {
      request.accountName = accountName
    }
    val info = ClientInfo.newBuilder()
    val pkgInfo = PackageInfo.newBuilder()
    val packageName = context.applicationContext.packageName
    pkgInfo.packageName = packageName
    val identity = accountIdentity.accountName
    // Unlike the version fields, this is set whether or not it holds a value.
    pkgInfo.serializedAccountIdentity = identity
    val clientVersion = versionStore.version(false).toLong()
    if (clientVersion != -1L) {
      pkgInfo.chimeVersion = clientVersion
    }
    val storedVersion = versionStore.getStoredVersion().toLong()
    if (storedVersion != -1L) {
      pkgInfo.registrationVersion = storedVersion
    }
    val pkgInfo2 = pkgInfo.build()
    info.packageInfo = pkgInfo2
    val info2 = info.build()
    request.clientInfo = info2
    return request.build()
  }

  suspend fun fetchAccountChannels(account: Account2?): SyncRequest {
    val builder = SyncRequest.newBuilder()
    val packageName = context.applicationContext.packageName
    builder.setPackageName(packageName)
    // The embedded ChimeRequest is built with the async type 3.
    val syncRequest = buildRequest(account, false)
    builder.setChimeRequest(syncRequest)
    val representation: AccountRepresentation? = account?.representation
    // With a null account the source is queried with a null representation. Channels are attached
    // only when the result is non-null and non-empty, so an empty list adds nothing.
    val sdkChannels = accountChannelSource.fetch(representation)
    if (sdkChannels != null && !sdkChannels.isEmpty()) {
      builder.getChannelsList()
      builder.addAllChannels(sdkChannels)
    }
    return builder.build()
  }

  suspend fun buildRegistrationRequest(account: Account2?) = buildDeviceRequest(account)

  companion object {
    private const val REGISTRATION_TYPE_CHIME_ACCOUNT = 3
  }
}
