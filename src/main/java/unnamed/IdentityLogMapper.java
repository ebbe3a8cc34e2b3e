/*
 * Turns a resolved IdentityProto into two client logs through SignInController's logger. The first
 * is a sign-in state event built from the shared builder and stamped to the hour. The second is an
 * IncognitoEvent logged under Identities.PSEUDONYMOUS. The result is always the default
 * IdentityProto instance, not the input.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;

/** Logs the sign-in state event and an incognito event for a resolved identity. */
public final class IdentityLogMapper implements ResultMapper {
  public final SignInController owner;
  public final SignInStateEventBuilder eventBuilder;

  public IdentityLogMapper(SignInController controller, SignInStateEventBuilder builder) {
    this.owner = controller;
    this.eventBuilder = builder;
  }

  @Override
  public final Object apply(Object obj) {
    IdentityProto idProto = (IdentityProto) obj;
    GeneratedMessageLite parser = IdentityProto.DEFAULT_INSTANCE;
    // A default proto is not copied into the event; any other value is stored with presence bit 8.
    // The builder belongs to this mapper, so the change stays in it across apply calls.
    boolean areSame = parser.equals(idProto);
    SignInStateEventBuilder builder = eventBuilder;
    if (!areSame) {
      builder.copyOnWrite();
      SignInStateEvent event = (SignInStateEvent) builder.instance;
      SignInStateEvent defVal = SignInStateEvent.DEFAULT_INSTANCE;
      // getClass() acts as a null check before the proto is stored.
      idProto.getClass();
      event.identityProto = idProto;
      event.bitField0 |= 8;
    }
    SignInController owner = this.owner;
    GeneratedMessageLite clientLogParser = ClientLog.DEFAULT_INSTANCE;
    ClientLogBuilder logBuilder =
        (ClientLogBuilder) clientLogParser.createBuilder();
    logBuilder.copyOnWrite();
    ClientLog log = (ClientLog) logBuilder.instance;
    SignInStateEvent builtEvent =
        (SignInStateEvent) builder.build();
    builtEvent.getClass();
    log.payload = builtEvent;
    log.eventCode = 23;
    // Both logs need owner.loggerProvider to be a DelegatingProvider with its delegate set,
    // otherwise IllegalStateException is thrown.
    DelegatingProvider delegating = (DelegatingProvider) owner.loggerProvider;
    Factory loggerFactory = delegating.delegate;
    if (loggerFactory == null) {
      throw new IllegalStateException();
    }
    Object loggerObj = loggerFactory.get();
    NetDataEventLogger dataLogger = (NetDataEventLogger) loggerObj;
    ClientLog finalLog = (ClientLog) logBuilder.build();
    TimeSource clock = owner.clock;
    TimeUnit tu = TimeUnit.MILLISECONDS;
    long millis = clock.now().toEpochMilli();
    // The same hour truncation as in DefaultIncognitoController: 7,200,001 ms becomes 7,200,000.
    dataLogger.logClientEvent(finalLog, TimeUnit.HOURS.toMillis(millis / 3_600_000L));
    GeneratedMessageLite incognitoParser = IncognitoEvent.DEFAULT_INSTANCE;
    IncognitoEventBuilder incBuilder =
        (IncognitoEventBuilder) incognitoParser.createBuilder();
    incBuilder.copyOnWrite();
    IncognitoEvent incEvent = (IncognitoEvent) incBuilder.instance;
    incEvent.eventType = 1;
    incEvent.bitField0 |= 1;
    IncognitoEvent finalIncEvent = (IncognitoEvent) incBuilder.build();
    GeneratedMessageLite clientLogParser2 = ClientLog.DEFAULT_INSTANCE;
    ClientLogBuilder log2 = (ClientLogBuilder) clientLogParser2.createBuilder();
    log2.copyOnWrite();
    ClientLog cl2 = (ClientLog) log2.instance;
    finalIncEvent.getClass();
    cl2.payload = finalIncEvent;
    cl2.eventCode = 24;
    Factory loggerFactory2 = delegating.delegate;
    if (loggerFactory2 == null) {
      throw new IllegalStateException();
    }
    Object loggerObj2 = loggerFactory2.get();
    NetDataEventLogger dataLogger2 = (NetDataEventLogger) loggerObj2;
    ClientLog finalLog2 = (ClientLog) log2.build();
    // The second log is sent with the pseudonymous identity instead of a timestamp.
    dataLogger2.logClientEvent(finalLog2, Identities.PSEUDONYMOUS);
    return parser;
  }
}
