/*
 * Turns a Command into one display item. The item carries bytes from a holder created by the
 * injected factory as extraBytes, the command payload as tracking params and, when present, a
 * state value taken from ProgramDetailExtension. The extension's number maps to an Integer stored
 * in the builder state under a fixed key. The result is a one-element immutable list, and no state
 * is kept between calls.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableMap;

public final class ProgramDetailConverter implements ListStore {
  /**
   * Creates, for each command, the holder whose data array becomes the item's extraBytes.
   */
  private final ProtoExtensionHolderFactory source;

  public ProgramDetailConverter(ProtoExtensionHolderFactory source) {
    this.source = source;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object obj) {
    throw null;
  }

  @Override
  public final List buildFor(Object obj, ValueListMapper builder) {
    ProtoExtensionHolderFactory source = this.source;
    Command command = (Command) obj;
    // The holder's data must be non-null because its length is read right away.
    byte[] bytesData = source.create(command).data;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    int length = bytesData.length;
    int i = 0;
    ByteString extraBytes;
    try {
      // Declares the checked exception so the catch below compiles.
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      // Empty data becomes ByteString.EMPTY. Otherwise the array is copied first, so later changes
      // to the holder's array do not reach the item.
      if (length == 0) {
        extraBytes = ByteString.EMPTY;
      } else {
        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
        byte[] copy = new byte[length];
        System.arraycopy(bytesData, 0, copy, 0, length);
        extraBytes = ByteString.copyFrom(copy);
      }
    } catch (InvalidProtocolBufferException root) {
      String message = "Expected no InvalidProtocolBufferException as data UTF8 validity "
          + "is not checked.";
      throw new AssertionError(message, root);
    }
    ItemModelBuilder model = (ItemModelBuilder) componentBuilder;
    model.extraBytes = extraBytes;
    ByteString payload = command.payload;
    int payloadSize = payload.size();
    byte[] trackingParams;
    // An empty payload shares EmptyByteArrays.EMPTY instead of allocating a zero-length array.
    if (payloadSize == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[payloadSize];
      payload.copyTo(trackingParams, 0, 0, payloadSize);
    }
    model.trackingParams = trackingParams;
    ProgramInfo info = command.info;
    if (info == null) {
      info = ProgramInfo.DEFAULT_INSTANCE;
    }
    // The same extension is checked twice: once for has, and again before its value is read.
    ExtensionDescriptor2 extension = ProgramDetailExtension.extension;
    ExtensionDescriptor2 checkedExtension = GeneratedMessageLite.checkIsLite(extension);
    if (checkedExtension.containingType != info.getDefaultInstanceForType()) {
      String message = "This extension is for a different message type.  Please make sure that"
          + " you are not suppressing any generics type warnings.";
      throw new IllegalArgumentException(message);
    }
    // Without the extension, no builder state is written and the item has only bytes and tracking
    // params.
    if (info.extensions.has(checkedExtension.descriptor)) {
      ProgramInfo detailInfo = command.info;
      if (detailInfo == null) {
        detailInfo = ProgramInfo.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 detailExtension = GeneratedMessageLite.checkIsLite(extension);
      if (detailExtension.containingType != detailInfo.getDefaultInstanceForType()) {
        String message = "This extension is for a different message type.  Please make sure "
            + "that you are not suppressing any generics type warnings.";
        throw new IllegalArgumentException(message);
      }
      ExtensionSet extensions = detailInfo.extensions;
      ExtensionDescriptor descriptor = detailExtension.descriptor;
      ExtensionMap fields = extensions.fields;
      if (!fields.frozen && !fields.ready) {
        fields.prepare();
      }
      int index = fields.indexOf(descriptor);
      Object value;
      if (index >= 0) {
        value = ((FieldEntry) fields.entries[index]).value;
      } else {
        value = null;
      }
      // A lazy entry is replaced by its value field; the catch path substitutes the fallback.
      if (value instanceof LazyFieldValue) {
        LazyFieldValue lazyValue = (LazyFieldValue) value;
        value = lazyValue;
        try {
          // Declares the checked exception so the catch below compiles.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte tag = lazyValue.delayedBytes.tag;
          value = lazyValue.fallback;
        }
      }
      ProgramDetailExtension detail = (ProgramDetailExtension) (value == null
          ? detailExtension.defaultValue : detailExtension.fromValue(value));
      // After the decrement below, 51 maps to 51, and 0 and every other number map to 0. For
      // example, 51 gives 52 and then 51; 7 gives 0, becomes 1, then 0.
      int number = detail.number;
      int stateValue;
      switch (number) {
        case 0:
          stateValue = 1;
          break;
        case 51:
          stateValue = 52;
          break;
        default:
          stateValue = 0;
      }
      if (stateValue == 0) {
        stateValue = 1;
      }
      stateValue--;
      Integer stateInteger = stateValue;
      // The state builder is created on first use with capacity 4. If a built map already exists,
      // its entries are copied into the new builder and the map is cleared, so the put extends the
      // existing state instead of replacing it.
      if (model.builderState == null) {
        if (model.builderStateMap == null) {
          model.builderState = new ImmutableMapBuilder(4);
        } else {
          model.builderState = new ImmutableMapBuilder(4);
          ImmutableMapBuilder state = model.builderState;
          ImmutableMap stateMap = model.builderStateMap;
          ImmutableMapImpl stateMapImpl = (ImmutableMapImpl) stateMap;
          int size = stateMapImpl.size;
          Object[] entries = stateMapImpl.entries;
          state.putAll(new ImmutableMapEntries(stateMap, entries, 0, size));
          model.builderStateMap = null;
        }
      }
      // The state value is stored under a fixed integer key.
      model.builderState.put(2131429813, stateInteger);
    }
    Object[] elements = {componentBuilder.build()};
    // Runs once, for index 0, and throws if the built item is null.
    for (; i <= 0; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    return new ImmutableList(elements, 1);
  }
}
