/*
 * Handles a failed availability request: it logs the cause at severe level, then stores an error
 * result for the zip code under the elements key. The stored bytes hold the zip code (bit 1) and a
 * localized error message (bit 2), so whoever reads that key gets a message instead of entries.
 */
package unnamed;

public final class CheckZipCodeErrorCallback implements ValueConsumer {
  public final UnpluggedCheckZipCodeElementsCommandResolver owner;
  public final String zipCode;
  public final String elementsKey;

  public CheckZipCodeErrorCallback(UnpluggedCheckZipCodeElementsCommandResolver ownerReference, String zipCodeInput, String elementsKeyInput) {
    owner = ownerReference;
    zipCode = zipCodeInput;
    elementsKey = elementsKeyInput;
  }

  @Override
  public final void accept(Object obj) {
    // The failure arrives as Object, and a value that is not a Throwable fails this cast.
    Throwable throwable = (Throwable) obj;
    UnpluggedCheckZipCodeElementsCommandResolver resolver = owner;
    ((basz) ((basz) ((basz) UnpluggedCheckZipCodeElementsCommandResolver.logger.atSevere()).withCause(throwable)).withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedCheckZipCodeElementsCommandResolver", "onError", 146, "UnpluggedCheckZipCodeElementsCommandResolver.java")).log("HomeLocationService checkAvailability request failed");
    AvailabilityResultBuilder errorResultBuilder =
        (AvailabilityResultBuilder) AvailabilityResult.DEFAULT_INSTANCE.createBuilder();
    errorResultBuilder.copyOnWrite();
    AvailabilityResult errorResult = (AvailabilityResult) errorResultBuilder.instance;
    String zipCodeValue = zipCode;
    // getClass() throws NullPointerException for a null zip code before the message is written.
    zipCodeValue.getClass();
    errorResult.bitField0_ |= 1;
    errorResult.zipCode_ = zipCodeValue;
    String errorMessage = resolver.settings.getString2(R.string.unplugged_zipcode_error_exception);
    errorResultBuilder.copyOnWrite();
    AvailabilityResult finalError = (AvailabilityResult) errorResultBuilder.instance;
    errorMessage.getClass();
    finalError.bitField0_ |= 2;
    finalError.message_ = errorMessage;
    byte[] bytesVal = ((AvailabilityResult) errorResultBuilder.build()).toByteArray();
    // Unlike the success path, this path caches nothing in elementsByZipCode and dispatches no
    // follow-up command. A later request for the same zip code therefore makes a new network call.
    resolver.dataStore.put(elementsKey, bytesVal);
  }
}
