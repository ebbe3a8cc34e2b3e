/*
 * Decides when a visitor id fetch is needed and reports fetch failures. decorate calls the
 * subclass's fetchVisitorData only when the shared VisitorDataStore has nothing for the identity
 * and the URL lacks visitor_id. logErrorCode turns an error code into a ClientLogEvent and sends
 * it through a logger resolved at call time.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.android.libraries.youtube.net.visitorid.BlockingVisitorIdDecorator;

import javax.inject.Provider;

abstract class BaseVisitorIdDecorator implements BlockingVisitorIdDecorator {

  private final Provider loggerProvider;
  public final VisitorDataStore visitorDataStore;

  protected BaseVisitorIdDecorator(
      VisitorDataStore visitorDataStore, Provider loggerProvider) {
    this.visitorDataStore = visitorDataStore;
    this.loggerProvider = loggerProvider;
  }

  protected abstract void fetchVisitorData(Identity identity);

  @Override
  public final void decorate(String url, Identity identity) {
    // contains is a plain substring test, so visitor_id anywhere in the URL skips the fetch even
    // when the store is empty.
    if (visitorDataStore.getVisitorData(identity) == null && !url.contains("visitor_id")) {
      fetchVisitorData(identity);
    }
  }

  public final void logErrorCode(int errorCode) {
    // loggerProvider must be a DelegatingProvider whose delegate is set; otherwise this throws
    // ClassCastException or IllegalStateException and nothing is logged.
    InjectProvider loggerDelegate = ((DelegatingProvider) loggerProvider).delegate;
    if (loggerDelegate == null) {
      throw new IllegalStateException();
    }
    NetDataEventLogger logger = (NetDataEventLogger) loggerDelegate.get();
    FetchErrorEventBuilder errorBuilder =
        (FetchErrorEventBuilder) FetchErrorEvent.DEFAULT_INSTANCE.createBuilder();
    // The stored enum number is one less than the error code.
    errorBuilder.setErrorType(errorCode - 1);
    FetchErrorEvent errorProto = (FetchErrorEvent) errorBuilder.build();
    ClientLogEventBuilder eventBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ClientLogEvent event = (ClientLogEvent) eventBuilder.instance;
    errorProto.getClass();
    eventBuilder.setFetchErrorEvent(errorProto);
    logger.logClientEvent((ClientLogEvent) eventBuilder.build());
  }
}
