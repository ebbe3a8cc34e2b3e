package unnamed;

/**
 * Builds one AsyncConfigSession from a request together with its config, channel and options.
 */
public interface OnesieRequestSessionFactory {
  AsyncConfigSession create(InnerTubeRequest innerTubeRequest,
      RequestConfig requestConfig, StreamChannel streamChannel, RequestOptions requestOptions,
      boolean isForcedDownloadRequest);
}
