/*
 * Assembles a RecordRequest message from the client id, client metadata, the request's info code,
 * target metadata and state, plus an optional timestamp. Each field is written to the builder's
 * instance after copyOnWrite, and its presence bit is set in bitField0.
 */
package unnamed

class RecordBuilder8(
    private val idGenerator: AccountRegistry,
    private val requestSender: RequestSender4,
    private val requestClient: RequestClient
) {
    /**
     * Two suspending fetches run between field writes; if either throws, no request is returned.
     */
    @Throws(bwxk::class, RequestException::class)
    suspend fun buildRecord(
        account: Account3,
        timestamp: Long,
        info: RequestInfo,
        state: RequestState
    ): RecordRequest {
        val dsl = RecordRequestDsl(
            RecordRequest.DEFAULT_INSTANCE.createBuilder() as RecordRequestBuilder
        )
        val name = idGenerator.clientId()
        // copyOnWrite must come before each access to instance so that the builder mutates its own
        // copy and not a shared message.
        dsl.builder.copyOnWrite()
        val instance = dsl.builder.instance as RecordRequest
        // Presence bits used here are 1 name, 2 client metadata, 4 timestamp, 16 target metadata,
        // 32 info code and 64 state. Without a timestamp, bitField0 ends as 1|2|32|16|64 = 115;
        // with one, it ends as 119.
        instance.bitField0 = instance.bitField0 or 1
        instance.name = name

        val clientMetadata = requestClient.fetchClientMetadata(account);
        dsl.builder.copyOnWrite()
        val instance1 = dsl.builder.instance as RecordRequest
        instance1.clientMetadata = clientMetadata
        instance1.bitField0 = instance1.bitField0 or 2

        dsl.builder.copyOnWrite()
        val instance2 = dsl.builder.instance as RecordRequest
        instance2.infoCode = info.code
        instance2.bitField0 = instance2.bitField0 or 32

        // Target metadata is looked up by the account's sync key, not by the account itself.
        val targetMetadata: TargetMetadata = requestSender.fetchTargetMetadata(account.getSyncKey())
        dsl.builder.copyOnWrite()
        val instance3 = dsl.builder.instance as RecordRequest
        instance3.targetMetadata = targetMetadata
        instance3.bitField0 = instance3.bitField0 or 16

        dsl.builder.copyOnWrite()
        val instance4 = dsl.builder.instance as RecordRequest
        instance4.state = state
        instance4.bitField0 = instance4.bitField0 or 64

        // A zero or negative timestamp leaves bit 4 clear, so the field stays unset.
        if (timestamp > 0) {
            dsl.builder.copyOnWrite()
            val instance5 = dsl.builder.instance as RecordRequest
            instance5.bitField0 = instance5.bitField0 or 4
            instance5.timestamp = timestamp
        }

        // The cast assumes the builder produces a RecordRequest.
        return dsl.builder.build() as RecordRequest
    }
}
