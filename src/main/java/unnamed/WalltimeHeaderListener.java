package unnamed;

import java.util.Map;

import javax.inject.Provider;

/**
 * A load listener that reads the x-walltime-ms response header. If it parses as a long, the value
 * is passed to the provided consumer before the headers are forwarded to the delegate.
 *
 * <p>Note that there is no way to validate the walltime. If the value is integer, this is assumed
 * to be a correct walltime timestamp.
 */
public final class WalltimeHeaderListener implements LoadListener {
  final Provider listenerProvider;
  final LoadListener delegate;

  public WalltimeHeaderListener(Provider listenerProvider, LoadListener delegate) {
    this.listenerProvider = listenerProvider;
    this.delegate = delegate;
  }

  @Override
  public final void onResponseHeaders(int code, Map headers) {
    Provider provider = this.listenerProvider;
    ListMapReader mlr = new ListMapReader(headers);
    // Only the first value of the header is used.
    String h = mlr.getFirst("x-walltime-ms");
    Long accept = null;

    if (h != null) {
      try {
        // Non-numeric or out-of-range values are dropped silently, e.g. "1.5e12" is not parsed.
        accept = Long.parseLong(h);
      } catch (NumberFormatException e) {
      }
    }

    // The provider is only queried when a value parsed.
    if (accept != null) {
      ((ValueConsumer) provider.get()).accept(accept);
    }

    // Headers are always forwarded, whether or not a walltime was found, and only after the
    // consumer has run.
    this.delegate.onResponseHeaders(code, headers);
  }
}
