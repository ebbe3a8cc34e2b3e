/*
 * Turns an availability response into a serialized result stored under the elements key, then
 * dispatches the follow-up command given at construction. The response status decides what the
 * result carries: an error message, the list of key/value entries, a not-ready message, or an
 * unknown-status message. Only the result with entries is also cached in the owner's per-zip-code
 * map, which lets later checks for that zip code skip the network. Message results are stored but
 * never cached.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class CheckZipCodeSuccessCallback implements ValueConsumer {
  public final UnpluggedCheckZipCodeElementsCommandResolver owner;
  public final String zipCode;
  public final String elementsKey;
  public final Command command;

  public CheckZipCodeSuccessCallback(UnpluggedCheckZipCodeElementsCommandResolver ownerReference, String zipCodeInput, String elementsKeyInput, Command targetCommand) {
    owner = ownerReference;
    zipCode = zipCodeInput;
    elementsKey = elementsKeyInput;
    command = targetCommand;
  }

  @Override
  public final void accept(Object obj) {
    AvailabilityResponse response = (AvailabilityResponse) obj;
    AvailabilityResultBuilder resultBuilder =
        (AvailabilityResultBuilder) AvailabilityResult.DEFAULT_INSTANCE.createBuilder();
    resultBuilder.copyOnWrite();
    AvailabilityResult result = (AvailabilityResult) resultBuilder.instance;
    String zipCodeValue = zipCode;
    zipCodeValue.getClass();
    result.bitField0_ |= 1;
    result.zipCode_ = zipCodeValue;
    // A 0 from forNumber becomes 1. After the subtraction below, both go to the default branch,
    // which logs and sets the unknown-status message.
    int statusValue = LocationAvailabilityStatus.forNumber(response.status_);
    if (statusValue == 0) {
      statusValue = 1;
    }
    UnpluggedCheckZipCodeElementsCommandResolver resolverRef = owner;
    // The switch uses status minus one. Status 2 sets the error message, 3 copies the entries, 4
    // sets the not-ready message, and every other status is logged and gets the unknown-status
    // message.
    switch (statusValue - 1) {
      case 1:
        String string = resolverRef.settings.getString2(R.string.unplugged_zipcode_error_exception);
        resultBuilder.copyOnWrite();
        AvailabilityResult result2 = (AvailabilityResult) resultBuilder.instance;
        string.getClass();
        result2.bitField0_ |= 2;
        result2.message_ = string;
        break;
      case 2:
        // Each response item becomes an entry with the same key and value. A null key or value
        // throws at its getClass() check and ends the callback before anything is stored or
        // dispatched.
        for (AvailabilityItem item : (Iterable<AvailabilityItem>) response.items_) {
          AvailabilityEntryBuilder entryBuilder =
              (AvailabilityEntryBuilder) AvailabilityEntry.DEFAULT_INSTANCE.createBuilder();
          String itemKey = item.key_;
          entryBuilder.copyOnWrite();
          AvailabilityEntry entry = (AvailabilityEntry) entryBuilder.instance;
          itemKey.getClass();
          entry.bitField0_ |= 1;
          entry.key_ = itemKey;
          String itemValue = item.value_;
          entryBuilder.copyOnWrite();
          AvailabilityEntry entry2 = (AvailabilityEntry) entryBuilder.instance;
          itemValue.getClass();
          entry2.bitField0_ |= 2;
          entry2.value_ = itemValue;
          resultBuilder.copyOnWrite();
          AvailabilityResult result3 = (AvailabilityResult) resultBuilder.instance;
          AvailabilityEntry builtEntry = (AvailabilityEntry) entryBuilder.build();
          builtEntry.getClass();
          ProtobufList protoList = result3.entries_;
          // The entries list may be an unmodifiable instance, so it is swapped for a mutable copy
          // before the first add.
          if (!protoList.isModifiable()) {
            result3.entries_ = GeneratedMessageLite.mutableCopy(protoList);
          }
          result3.entries_.add(builtEntry);
        }
        // The cached result is built from the same builder as the stored bytes, so it holds the
        // zip code and every entry.
        resolverRef.elementsByZipCode.put(zipCode, (AvailabilityResult) resultBuilder.build());
        break;
      case 3:
        String string2 = resolverRef.settings.getString2(R.string.unplugged_zipcode_not_ready_exception);
        resultBuilder.copyOnWrite();
        AvailabilityResult result4 = (AvailabilityResult) resultBuilder.instance;
        string2.getClass();
        result4.bitField0_ |= 2;
        result4.message_ = string2;
        break;
      default:
        ((basz) ((basz) UnpluggedCheckZipCodeElementsCommandResolver.logger.atSevere())
            .withSource("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedCheckZipCodeElementsCommandResolver", "onSuccess", 137, "UnpluggedCheckZipCodeElementsCommandResolver.java"))
            .log("Unknown location availability status.");
        String string3 = resolverRef.settings.getString2(R.string.unplugged_zipcode_unknown_status_error);
        resultBuilder.copyOnWrite();
        AvailabilityResult result5 = (AvailabilityResult) resultBuilder.instance;
        string3.getClass();
        result5.bitField0_ |= 2;
        result5.message_ = string3;
        break;
    }
    Command finalCommand = command;
    String cacheKey = elementsKey;
    // Every branch reaches this write and the dispatch below. The data store therefore holds the
    // result before the target command is routed, whatever the status.
    byte[] bytes = ((AvailabilityResult) resultBuilder.build()).toByteArray();
    resolverRef.dataStore.put(cacheKey, bytes);
    resolverRef.dispatchCommand(finalCommand);
  }
}
