package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerItemConverter implements ListStore {
  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object o) {
    throw null;
  }

  /**
   * Picks the payload by typeId and passes it back to the registry for conversion. An unknown
   * typeId returns ImmutableList.of(), and a value whose class doesn't match its typeId throws
   * ClassCastException.
   */
  @Override
  public final List buildFor(Object object, ValueListMapper listBuilder) {
    ParentEnvelope parentEnvelope = (ParentEnvelope)object;
    int typeId = parentEnvelope.typeId;
    GeneratedMessageLite payload;
    if(typeId == 192807389) {
      payload = (EntityProfile)parentEnvelope.value;
    }
    else if(typeId == 157490845) {
      payload = (ListMessage)parentEnvelope.value;
    }
    else if(typeId == 71709717) {
      payload = (NestedEnvelope)parentEnvelope.value;
    }
    else {
      payload = null;
    }
    // listBuilder must be a ConverterRegistry3.
    ConverterRegistry3 registry = (ConverterRegistry3)listBuilder;
    ItemProvider3 contextProvider = registry.contextProvider;
    return payload != null ? ConverterRegistry3.convertObject(payload, registry.convertBinding(contextProvider.createBinding())) : ImmutableList.of();
  }
}
