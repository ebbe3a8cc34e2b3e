/*
 * Pairs an optional account-information observable with a capabilities retriever. The adapter, the
 * view holder and the binder read both fields directly.
 */
package unnamed;

import com.google.common.base.Optional;

/** Contains additional information about an account. */
public final class AdditionalAccountInfo {

  public final Optional observableAccountInformation;
  public final AccountCapabilitiesRetriever capabilitiesRetriever;

  public AdditionalAccountInfo(Optional observableAccountInformation, AccountCapabilitiesRetriever capabilitiesRetriever) {
    this.observableAccountInformation = observableAccountInformation;
    this.capabilitiesRetriever = capabilitiesRetriever;
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = false;
    if (this != object) {
      if (object instanceof AdditionalAccountInfo) {
        AdditionalAccountInfo other = (AdditionalAccountInfo) object;
        // The observable is compared by reference and the retriever by equals. A null
        // capabilitiesRetriever makes equals and hashCode throw NullPointerException.
        if (observableAccountInformation == other.observableAccountInformation
            && capabilitiesRetriever.equals(other.capabilitiesRetriever)) {
          result = true;
        }
      }
    } else {
      result = true;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Only the retriever feeds the hash. Equal objects have equal retrievers, so they still hash
    // alike.
    return capabilitiesRetriever.hashCode() - 1161807148;
  }

  @Override
  public final String toString() {
    return
        "AdditionalAccountInformation(observableAccountInformation=" +
            observableAccountInformation +
            ", accountCapabilitiesRetriever=" +
            capabilitiesRetriever +
            ")";
  }
}
