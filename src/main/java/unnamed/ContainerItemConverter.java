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
    AnyEnvelope parentEnvelope = (AnyEnvelope)object;
    int typeId = parentEnvelope.b;
    GeneratedMessageLite payload;
    if(typeId == 192807389) {
      payload = (EntityProfile)parentEnvelope.c;
    }
    else if(typeId == 157490845) {
      payload = (ListMessage)parentEnvelope.c;
    }
    else if(typeId == 71709717) {
      payload = (NestedEnvelope)parentEnvelope.c;
    }
    else {
      payload = null;
    }
    // listBuilder must be a ConverterRegistry3.
    ConverterRegistry3 registry = (ConverterRegistry3)listBuilder;
    ItemProvider3 contextProvider = registry.contextProvider;
    return payload != null ? ConverterRegistry3.convertObject(payload, registry.withArguments(contextProvider.createBinding())) : ImmutableList.of();
  }
}
