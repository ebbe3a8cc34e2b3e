package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Request builder that carries the request message; dispatchers pick the service by the message's
 * class.
 */
public abstract class ConferenceRequest implements RequestBuilder3 {
  public MessageLite message;
}
