package unnamed;

/**
 * Callbacks for media events: bytes loaded, decoder setup, duration, errors, format changes and
 * counts.
 */
public interface MediaListener {
    void onBytesLoaded(long track, long id);

    void onDecoderInit(TransferSample name);

    void onDuration(long timeUs);

    void onError(Exception exception);

    void onFormatChanged(TransferSample format);

    void onCount(int mediaType);
}
