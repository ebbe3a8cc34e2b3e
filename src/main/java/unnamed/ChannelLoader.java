/*
 * Accepts only ConferenceRequests whose message is a ChannelRequestMessage and keeps that
 * message's channelId. fetch then submits a LoaderCallable, which reads the channelId and
 * SuggestService back from this object on the executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

/**
 * Network request for channel suggestions; the work runs on the ListeningExecutorService through
 * LoaderCallable.
 */
public final class ChannelLoader implements NetworkRequest2 {
  public final SuggestService helper;
  public final String channelId;
  private final ListeningExecutorService client;

  /**
   * Any other message type throws IllegalArgumentException before any field is assigned.
   */
  public ChannelLoader(RequestBuilder3 requestBuilder, SuggestService suggestService,
      ListeningExecutorService asyncExecutor) {
    MessageLite messageLite = ((ConferenceRequest) requestBuilder).message;
    if (messageLite instanceof ChannelRequestMessage) {
      this.helper = suggestService;
      this.channelId = ((ChannelRequestMessage) messageLite).channelId;
      this.client = asyncExecutor;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public final ListenableFuture fetch() {
    LoaderCallable loaderCallable = new LoaderCallable(this);
    return this.client.submit(loaderCallable);
  }

  /**
   * The key is a constant, not derived from channelId, so every instance reports the same key.
   */
  @Override
  public final String getKey() {
    return "";
  }
}
