/*
 * Consumer that copies the logging flag from each received InnertubeConfig into the target
 * NotaireLogger's loggingEnabled field.
 */
package unnamed;

public final class LoggingFlagUpdater implements ValueConsumer {
    public final NotaireLogger target;

    public LoggingFlagUpdater(NotaireLogger holder) {
        this.target = holder;
    }

    @Override
    public final void accept(Object obj) {
        InnertubeConfig config = (InnertubeConfig)obj;
        ClientSettings clientSettings = config.clientSettings;
        // Bit 0x4000 of presenceBits gates the read. When that bit is clear, loggingEnabled
        // becomes false whatever the logging flags message holds.
        int present = (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).presenceBits & 0x4000;
        boolean enabled = false;
        if (present != 0) {
            ClientSettings clientSettings2 = config.clientSettings;
            LoggingFlags loggingFlags = (clientSettings2 == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings2).loggingFlags;
            if ((loggingFlags == null ? LoggingFlags.DEFAULT_INSTANCE : loggingFlags).enabled) {
                enabled = true;
            }
        }
        // Written on every call, so a later config without the flag turns logging back off.
        this.target.loggingEnabled = enabled;
    }
}
