package unnamed;

import com.google.protobuf.ByteString;

/**
 * Holds a dialog handler, its command set and a payload.
 */
public final class CartCommand {
  public final AlternativeBillingDialogHandler session;
  public final CommandSet serviceEndpoint;
  public final ByteString payload;

  /**
   * Stores the references as given, with no null checks.
   */
  public CartCommand(AlternativeBillingDialogHandler session, CommandSet serviceEndpoint, ByteString payload) {
    this.session = session;
    this.serviceEndpoint = serviceEndpoint;
    this.payload = payload;
  }
}
