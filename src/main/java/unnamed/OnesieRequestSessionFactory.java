package unnamed;

/**
 * Builds one OnesieSession from a request together with its config, channel and options.
 */
public interface OnesieRequestSessionFactory {
  OnesieSession create(InnerTubeRequest innerTubeRequest,
      RequestConfig requestConfig, StreamChannel streamChannel, RequestOptions requestOptions,
      boolean isForcedDownloadRequest);
}
