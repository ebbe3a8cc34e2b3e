package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.List;

/**
 * Sends the requests described by a list of request configs.
 */
public interface RequestSender {
  /**
   * Converters are applied to each request's URI. The result reports whether the list had anything
   * to send.
   */
  boolean sendAll(List requests, UriMacrosSubstitutor.Converter... macroConverters);
}
