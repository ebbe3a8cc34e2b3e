package unnamed

import `j$`.util.DesugarCollections
import java.util.Objects

class SessionRecordBuilder(
    private val idGenerator: AccountRegistry,
    private val requestSender: RequestSender4,
    private val requestClient: RequestClient
) {
    @Throws(bwxk::class, RequestException::class)
    suspend fun buildSessionRecord(
        account: Account3,
        sessionId: Long,
        entries: List<*>,
        info: RequestInfo,
        state: RequestState
    ): SessionRequest {
        val dsl = SessionRequestDsl(
            SessionRequest.DEFAULT_INSTANCE.createBuilder() as SessionRequestBuilder
        )
        val name = idGenerator.clientId()
        dsl.builder.copyOnWrite()
        val instance = dsl.builder.instance as SessionRequest
        instance.bitField0 = instance.bitField0 or 1
        instance.name = name


        val clientMetadata = requestClient.fetchClientMetadata(account);
        dsl.builder.copyOnWrite()
        val instance1 = dsl.builder.instance as SessionRequest
        instance1.clientMetadata = clientMetadata
        instance1.bitField0 = instance1.bitField0 or 2

        val targetMetadata: TargetMetadata = requestSender.fetchTargetMetadata(account.getSyncKey())
        dsl.builder.copyOnWrite()
        val instance2 = dsl.builder.instance as SessionRequest
        instance2.targetMetadata = targetMetadata
        instance2.bitField0 = instance2.bitField0 or 32

        dsl.builder.copyOnWrite()
        val instance3 = dsl.builder.instance as SessionRequest
        instance3.infoCode = info.code
        instance3.bitField0 = instance3.bitField0 or 64

        dsl.builder.copyOnWrite()
        val instance4 = dsl.builder.instance as SessionRequest
        instance4.kind = 1
        instance4.bitField0 = instance4.bitField0 or 16

        dsl.builder.copyOnWrite()
        val instance5 = dsl.builder.instance as SessionRequest
        instance5.bitField0 = instance5.bitField0 or 4
        instance5.sessionId = sessionId

        bdkw(Objects.requireNonNull(DesugarCollections.unmodifiableList(instance5.entries)))

        dsl.builder.copyOnWrite()
        val instance6 = dsl.builder.instance as SessionRequest
        val current = instance6.entries
        // Copy the list first when it can no longer be modified
        if (!current.c()) {
            instance6.entries = bdhr.mutableCopy(current)
        }

        bdfn.addAll(entries, instance6.entries)

        dsl.builder.copyOnWrite()
        val instance7 = dsl.builder.instance as SessionRequest
        instance7.state = state
        instance7.bitField0 = instance7.bitField0 or 128

        return dsl.builder.build() as SessionRequest
    }
}
