/*
 * Resolves the client config from the snapshot slot and returns its ConnectionConfig only when bit
 * 0x20000000 of the record's recordId is set; otherwise it returns null. A set bit with no target
 * yields ConnectionConfig.DEFAULT_INSTANCE. For example, recordId 0x20000001 selects the target,
 * while 0x1 returns null, as does a null config.
 */
package unnamed;

public final class ConnectionConfigProvider implements Provider2 {
    /**
     * The slot is public because RequestPipelineProvider reads it directly.
     */
    public final InjectProvider snapshotSlot;

    public ConnectionConfigProvider(InjectProvider snapshotSlot) {
        this.snapshotSlot = snapshotSlot;
    }

    @Override
    public final Object get() {
        InjectProvider snapshotBinding = ((DelegatingProvider) this.snapshotSlot).delegate;
        if (snapshotBinding == null) {
            throw new IllegalStateException();
        }
        ClientConfig config = ((ConfigSource) snapshotBinding.get()).getConfig();
        ConnectionConfig connectionConfig = null;
        if (config != null) {
            ClientConfigRecord record = config.record;
            // A null record is replaced by defaultInstance for the bit test, so the test never
            // dereferences null.
            if (((record == null ? ClientConfigRecord.defaultInstance : record).recordId & 0x20000000) != 0) {
                ClientConfigRecord record2 = config.record;
                connectionConfig = (record2 == null ? ClientConfigRecord.defaultInstance : record2).target;
                if (connectionConfig == null) {
                    connectionConfig = ConnectionConfig.DEFAULT_INSTANCE;
                }
            }
        }
        return connectionConfig;
    }
}
