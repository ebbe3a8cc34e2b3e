/*
 * Keeps elements under generated string keys, with an ordered key list and a key-to-element map,
 * so an element can be fetched by position or by key. addElements inserts a batch at a position;
 * loadElements fetches a list from another instance through a native client and hands it to
 * addElements; the proto methods export the keys or their count, or clear everything. Methods
 * touching the collections synchronize on the instance, so the two collections are updated under
 * one lock.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Registry of elements stored under generated keys in insertion order.
 */
public final class ElementsRegistry2 extends RegistryBase {
  public final ComponentFactory3 runtime;
  public final Map elementsByKey;
  /**
   * Insertion-ordered keys; each entry names an element in elementsByKey, and its list position is
   * the index getElement accepts.
   */
  public final List keys;
  /**
   * Starts at 1 and is never reset, not even by getRequestProto, so keys such as k1 and k2 are not
   * reused after a clear.
   */
  private final AtomicInteger nextKeyId;
  public final AtomicReference holder;

  public ElementsRegistry2(ComponentFactory3 runtime) {
    super(runtime);
    this.runtime = runtime;
    this.elementsByKey = new HashMap<>();
    this.keys = new ArrayList<>();
    this.nextKeyId = new AtomicInteger(1);
    this.holder = new AtomicReference<>();
  }

  /**
   * Returns the element referenced either by its index or by its key.
   */
  public final ElementBytes getElement(ElementRef ref) {
      ElementBytes value;
      synchronized (this) {
          // Case 1 reads an integer index and case 2 a string key; any other case looks up the
          // empty key, which no generated key matches because each starts with k, so it ends in
          // NOT_FOUND.
          int kindCase = ref.kindCase;
          if (kindCase == 1) {
              int index = (Integer) ref.value;
              List keys = this.keys;
              int size = keys.size();
              if (index < 0 || index >= size) {
                  throw new IndexOutOfBoundsException(IndexMessages.elementIndexMessage(index, size));
              }
              value = (ElementBytes) this.elementsByKey.get(keys.get(index));
              value.getClass();
          } else {
              String key = kindCase == 2 ? (String) ref.value : "";
              Map elements = this.elementsByKey;
              // A missing key surfaces as a NOT_FOUND status whose description carries the key.
              if (!elements.containsKey(key)) {
                  String s = String.valueOf(key);
                  Status status = Status.NOT_FOUND.withDescription("Element not found for key: ".concat(s));
                  throw new StatusFailureException(status, null);
              }
              value = (ElementBytes) elements.get(key);
          }
      }
      return value;
  }

  public final synchronized void addElements(List list, Integer index) {
      int i = 0;
      // A null index appends after the current last key; valid indexes run from 0 to size
      // inclusive.
      if (index == null) {
          index = Integer.valueOf(this.keys.size());
      }
      List keys = this.keys;
      int intValue = index.intValue();
      int size = keys.size();
      if (intValue < 0 || intValue > size) {
          throw new IndexOutOfBoundsException(IndexMessages.outOfBoundsMessage(intValue, size, "index"));
      }
      // Each element gets a fresh key and goes to index plus its offset, keeping batch order; e.g.
      // keys [k1, k2], nextKeyId 3 and two elements at index 1 give [k1, k3, k4, k2]. An empty
      // list changes nothing after the bounds check.
      while (i < list.size()) {
          String key = "k" + this.nextKeyId.getAndIncrement();
          this.elementsByKey.put(key, (ElementBytes) list.get(i));
          this.keys.add(index.intValue() + i, key);
          i++;
      }
  }

  public final void loadElements(LoadRequest request, Integer index) {
      ClientCreatorProxy proxy = this.runtime.proxy;
      // Turns the request's movable reference into a native client, which the code below releases
      // on both the success and the failure path.
      long reference = proxy.nativeCreateFromMovableRef(proxy.a, request.movableRef);
      BaseClient client = new ReplicaClient(reference);
      try {
          MessageLite empty = EmptyRequest.DEFAULT;
          long ref = client.a;
          InstanceProxy proxy2 = client.nativeGetUnderlyingInstanceProxy(ref);
          // When the underlying proxy is a ValueServiceProxy with a service, its getResult is used
          // directly; otherwise a synchronous native call returns bytes that are parsed as an
          // ElementsList.
          ResultHolder service = proxy2 instanceof ValueServiceProxy ? ((ValueServiceProxy) proxy2).service : null;
          ElementsList list;
          if (service != null) {
              list = service.getResult();
          } else {
              ElementsList defaultInstance = ElementsList.DEFAULT_INSTANCE;
              Parser parser = defaultInstance.getParserForType();
              Object parsed;
              try {
                  if (false) {
                      throw (InvalidProtocolBufferException) null;
                  }
                  parsed = parser.parseFrom(client.nativeCallSync(ref, 1224759830, empty.toByteArray()),
                          ExtensionRegistryLite.getEmptyRegistry());
              } catch (InvalidProtocolBufferException e) {
                  String message = e.getMessage();
                  // Unparseable reply bytes become an INTERNAL StatusException carrying the parser
                  // exception's stack trace.
                  throw new StatusException(StatusCode.INTERNAL, message == null ? "" : message, e.getStackTrace(), null, null);
              }
              list = (ElementsList) parsed;
          }
          // addElements takes the lock itself, so the native fetch runs unlocked and only the
          // insertion is atomic.
          addElements(list.elements, index);
      } catch (Throwable e) {
          // A failing release is attached as suppressed so the original error is the one rethrown.
          try {
              client.nativeRelease(client.a);
          } catch (Throwable releaseError) {
              e.addSuppressed(releaseError);
          }
          throw e;
      }
      client.nativeRelease(client.a);
  }

  @Override
  public final synchronized EmptyRequest getRequestProto() {
    // Producing the request proto also empties the registry, while nextKeyId keeps counting.
    this.keys.clear();
    this.elementsByKey.clear();
    return EmptyRequest.DEFAULT;
  }

  @Override
  public final synchronized ElementsState getStateProto() {
    ElementsStateBuilder elementsState =
        (ElementsStateBuilder) ElementsState.DEFAULT_INSTANCE.createBuilder();
    elementsState.copyOnWrite();
    ElementsState elementsState2 = (ElementsState)(elementsState).instance;
    ProtobufList list = elementsState2.keys;
    // The builder's keys list may be the immutable default list, so it is replaced by a mutable
    // copy before the keys are added in order.
    if (!list.isModifiable()) {
      elementsState2.keys = GeneratedMessageLite.mutableCopy(list);
    }
    AbstractMessageLite.addAll(this.keys, elementsState2.keys);
    return (ElementsState)(elementsState.build());
  }

  @Override
  public final synchronized ElementsConfig getConfigProto() {
    long size = this.keys.size();
    ElementsConfigBuilder elementsConfig =
        (ElementsConfigBuilder) ElementsConfig.DEFAULT_INSTANCE.createBuilder();
    elementsConfig.copyOnWrite();
    ((ElementsConfig) (elementsConfig.instance)).size = size;
    return (ElementsConfig) elementsConfig.build();
  }
}
