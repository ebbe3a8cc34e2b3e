/*
 * Stores the visitor data from an asynchronous visitor id fetch. accept takes a Pair whose first
 * element is a Boolean and whose second is an Optional response, and it writes non-empty visitor
 * data for its identity into the store reached through errorHandler.
 */
package unnamed;

import com.google.common.base.Optional;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class VisitorDataConsumer implements ValueConsumer {

  public final VisitorDataFetcher2 errorHandler;
  public final Identity identity;


  public VisitorDataConsumer(VisitorDataFetcher2 errorHandler,
                             Identity identity) {
    this.errorHandler = errorHandler;
    this.identity = identity;
  }

  @Override
  public final void accept(Object x) {
    Pair result = (Pair) x;
    Boolean isNewPrincipal = (Boolean) result.first;
    VisitorIdResponse response =
        (VisitorIdResponse) ((Optional) result.second).orNull();
    // A true Boolean or an absent Optional, as FetchErrorMapper returns on failure, stores
    // nothing.
    if (isNewPrincipal || response == null) {
      return;
    }
    ResponseContext responseContext = response.responseContext;
    String visitorData =
        (responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext).visitorData;
    if (!TextUtils.isEmpty(visitorData)) {
      (errorHandler.visitorDataStore).setVisitorData(
          identity, visitorData);
    }
  }
}
