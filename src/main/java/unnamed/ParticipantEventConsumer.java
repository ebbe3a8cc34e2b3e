/*
 * Refreshes the manager's executor field whenever a conference payload arrives. This is the same
 * step onResponse performs inline for the first payload that FieldThreePredicate accepts. andThen
 * uses the desugared default, so this refresh runs before the chained consumer.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class ParticipantEventConsumer implements Consumer {
  public final ConferenceManager manager;

  public ParticipantEventConsumer(ConferenceManager conferenceManager) {
    this.manager = conferenceManager;
  }

  @Override
  public final void accept(Object payloadObj) {
    ConferencePayload update = (ConferencePayload) payloadObj;
    ConferenceManager manager = this.manager;
    ByteString data = update.payloadCase == 3 ? (ByteString) update.payload : ByteString.EMPTY;
    manager.executor.refresh();
  }

  @Override
  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
