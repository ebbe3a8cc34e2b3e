/*
 * Serves a list-keeping service to the blocks runtime by turning method ids and serialized
 * protobuf requests into calls on that service, answering with serialized replies. Only the
 * synchronous path works: e parses each request with an empty extension registry, acts on the
 * service and returns bytes, while d reports which ids e accepts. Most handlers work on the
 * service as an ElementsRegistry2, whose keys list the remove, move and create handlers touch only
 * while holding the service's lock. The service also keeps a NativeClient in an atomic holder: one
 * id installs it from a weak reference, one sends it a call, and one releases it.
 */
package unnamed;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public class ListServiceProxy extends InstanceProxy {
  /**
   * Every handler acts on this service; most cast it to ElementsRegistry2, so any other
   * ListService makes those handlers throw ClassCastException.
   */
  public final ListService service;

  public ListServiceProxy(ListService instance) {
    service = instance;
  }

  @Override
  public UpbBaseMessage a() {
    return null;
  }

  /**
   * Throws IllegalArgumentException naming the id whatever the id is, as does c below; this
   * block's requests are served only through e.
   */
  @Override
  public final ListenableFuture b(int methodId, byte[] data) {
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
  }

  @Override
  public final void c(int methodId, long streamReader, byte[] writerToken) {
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
  }

  /**
   * Returns true for exactly the twelve ids that e dispatches and false for all others, so the two
   * switches have to be changed together.
   */
  @Override
  public final boolean d(int methodId) {
    switch (methodId) {
      case 2091871005:
      case 731353766:
      case 1913510699:
      case 26968014:
      case -539476858:
      case -799181294:
      case -293272641:
      case -130767984:
      case 1630746472:
      case -156164186:
      case -144244264:
      case -1275089337:
        return true;
    }
    return false;
  }

  /**
   * Parses bytes as the request type of the given id, runs it, and returns the serialized reply.
   * Handlers with nothing to return send EmptyMessage's default instance, and an unknown id falls
   * out of the switch to the IllegalArgumentException at the end.
   */
  @Override
  public final byte[] e(int methodId, byte[] bytes) {
    switch (methodId) {
      case 2091871005:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.ElementsCommand messageInType = (unnamed.ElementsCommand) unnamed.ElementsCommand.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              int kind = messageInType.kind;
              // Kind 1 loads the keyed element and kind 3 adds values, both at
              // messageInType.index, which is passed along as a boxed Integer; any other kind does
              // nothing but still gets an empty reply.
              switch (kind) {
                case 1:
                  {
                    unnamed.ElementKey key = (unnamed.ElementKey) messageInType.payload;
                    Integer index = messageInType.index;
                    ((ElementsRegistry2) service).loadElements(key, index);
                    break;
                  }
                case 3:
                  {
                    ProtobufList protobufList = ((unnamed.ValuesPayload) messageInType.payload).values;
                    // The values reach addElements together with a ToByteStringFunction mapper.
                    // MappedRandomAccessList is chosen when the source list implements
                    // RandomAccess, and MappedList is chosen otherwise.
                    ToByteStringFunction mapper = new ToByteStringFunction();

                    AbstractList map;
                    if (protobufList instanceof RandomAccess) {
                      map = new MappedRandomAccessList(protobufList, mapper);
                    } else {
                      map = new MappedList(protobufList, mapper);
                    }

                    Integer index = messageInType.index;
                    ((ElementsRegistry2) service).addElements(map, index);
                    break;
                  }
              }
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case 731353766:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.ElementsAction messageInType = (unnamed.ElementsAction) unnamed.ElementsAction.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              int kind = messageInType.kind;
              // Works like the previous id, except that no index is sent, so loadElements and
              // addElements both receive null for it.
              switch (kind) {
                case 1:
                  {
                    unnamed.ElementKey key = (unnamed.ElementKey) messageInType.payload;
                    ((ElementsRegistry2) service).loadElements(key, null);
                    break;
                  }
                case 3:
                  {
                    ProtobufList protobufList = ((unnamed.ValuesPayload) messageInType.payload).values;
                    ToByteStringFunction mapper = new ToByteStringFunction();

                    AbstractList map;
                    if (protobufList instanceof RandomAccess) {
                      map = new MappedRandomAccessList(protobufList, mapper);
                    } else {
                      map = new MappedList(protobufList, mapper);
                    }
                    ((ElementsRegistry2) service).addElements(map, null);
                    break;
                  }
              }
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case 1913510699:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.RemoveRequest messageInType = (unnamed.RemoveRequest) unnamed.RemoveRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              unnamed.RemoveRequest args = messageInType;
              int startIndex = args.startIndex;
              // count defaults to 1 and takes args.size only when presence bit 0x2 is set, so a
              // request without a size removes a single key. An explicit size of 0 or below is
              // rejected next.
              int count = 1;
              if ((args.presence & 0x2) != 0) {
                count = args.size;
              }

              // The size is rejected before the lock is taken, so a bad size leaves keys
              // untouched.
              if (count <= 0) {
                throw new IllegalArgumentException("size has to be a positive integer.");
              }

              // Holding the service's lock keeps the bounds check and all the removals together as
              // one step for any other code that synchronizes on the service.
              synchronized (service) {
                List keys = ((ElementsRegistry2) service).keys;
                // Throws IndexOutOfBoundsException unless 0 <= startIndex <= startIndex + count <=
                // keys.size(). If startIndex + count overflows int, the end turns negative and the
                // check fails; for example, startIndex 1 with count Integer.MAX_VALUE.
                Preconditions.checkPositionIndexes(startIndex, startIndex + count, keys.size());
                // Removing at the same index each time takes consecutive keys, because later keys
                // shift down. For example, keys [a, b, c, d] with startIndex 1 and count 2 remove
                // b and then c, leaving [a, d], and both keys are also dropped from elementsByKey.
                for (int removed = 0; removed < count; removed++) {
                  String key = (String) keys.remove(startIndex);
                  ((ElementsRegistry2) service).elementsByKey.remove(key);
                }
              }
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case 26968014:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.MoveRequest messageInType = (unnamed.MoveRequest) unnamed.MoveRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              unnamed.MoveRequest args = messageInType;
              int from = args.from;
              int to = args.to;
              synchronized (service) {
                List keys = ((ElementsRegistry2) service).keys;
                int size = keys.size();
                // Both indexes must lie in [0, size), or checkElementIndex throws
                // IndexOutOfBoundsException before the list changes.
                Preconditions.checkElementIndex(from, size);

                int size2 = keys.size();
                Preconditions.checkElementIndex(to, size2);

                // Removing and then inserting moves one key: [a, b, c] with from 0 and to 2
                // becomes [b, c] and then [b, c, a]. to stays valid after the removal because to <
                // size means to <= size - 1, the shortened length. Only the order changes, so
                // elementsByKey is left alone.
                keys.add(to, (String) keys.remove(from));
              }
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case -539476858:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          // The three getter ids still parse their input as EmptyMessage, so malformed bytes fail.
          // Beyond that they ignore the input and return the service's request, config or state
          // message serialized.
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          return this.service.getRequestProto().toByteArray();
        }
      case -799181294:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          return this.service.getConfigProto().toByteArray();
        }
      case -293272641:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          return this.service.getStateProto().toByteArray();
        }
      case -130767984:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.ElementRequest messageInType = (unnamed.ElementRequest) unnamed.ElementRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              unnamed.ElementRequest args = messageInType;
              unnamed.ParsableMessage parsedValue;
              try {
                // getElement's bytes are parsed again as a ParsableMessage; if they do not parse,
                // the default instance is sent back instead of an error.
                ByteString result = ((ElementsRegistry2) service).getElement(args);
                parsedValue = (unnamed.ParsableMessage) unnamed.ParsableMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(result, ExtensionRegistryLite.getEmptyRegistry());
              } catch (InvalidProtocolBufferException error) {
                parsedValue = unnamed.ParsableMessage.DEFAULT_INSTANCE;
              }
            return parsedValue.toByteArray();
          }
        }
      case 1630746472:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.ElementRequest messageInType = (unnamed.ElementRequest) unnamed.ElementRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              unnamed.ElementRequest args = messageInType;
              ElementResponseBuilder builder = (ElementResponseBuilder) unnamed.ElementResponse.DEFAULT_INSTANCE.createBuilder();
              ByteString byteString = ((ElementsRegistry2) service).getElement(args);

              // copyOnWrite gives the builder its own mutable instance before its fields are
              // written directly below.
              builder.copyOnWrite();
              unnamed.ElementResponse response = (unnamed.ElementResponse) builder.instance;
              // getClass() serves as a null check: a null from getElement throws
              // NullPointerException before the value is stored.
              byteString.getClass();
              // Bit 1 of presence marks value as set; build() then returns the filled message.
              response.presence |= 1;
              response.value = byteString;
            return ((unnamed.ElementResponse) builder.build()).toByteArray();
          }
        }
      case -156164186:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              // Nothing is sent when no client is installed. Otherwise the installed client gets a
              // synchronous call with the fixed id -508099895, carrying this request's serialized
              // bytes.
              NativeClient client = (NativeClient) ((ElementsRegistry2) service).holder.get();
              if (client != null) {
                long clientPtr = client.a;
                InstanceProxy proxyView = client.nativeGetUnderlyingInstanceProxy(clientPtr);
                ProxyTarget target = null;
                if (proxyView instanceof WrapperInstanceProxy) {
                  target = ((WrapperInstanceProxy) proxyView).target;
                }

                Parser parser = unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType();
                Object response;
                try {
                  response = parser.parseFrom(client.nativeCallSync(clientPtr, -508099895, messageInType.toByteArray()), ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException error) {
                  String str = error.getMessage();
                  // A reply that fails to parse becomes a StatusException with code INTERNAL, the
                  // parse error's message (an empty string if it has none) and that error's stack
                  // trace.
                  throw new StatusException(StatusCode.INTERNAL, str == null ? "" : str, error.getStackTrace(), null, null);
                }
                unnamed.EmptyMessage reply = (unnamed.EmptyMessage) response;
              }
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case -144244264:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.CreateRequest messageInType = (unnamed.CreateRequest) unnamed.CreateRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              unnamed.CreateParams params = messageInType.params;
              {
                  ElementsRegistry2 elementsRegistry = (ElementsRegistry2) service;
                  ClientCreatorHolder runtime = elementsRegistry.runtime;
                  unnamed.CreateParams struct = params;
                  // A request without params falls back to CreateParams' default instance, so
                  // weakRef then reads that instance's value.
                  if (struct == null) {
                    struct = unnamed.CreateParams.DEFAULT_INSTANCE;
                  }

                  ClientCreatorProxy clientCreator = runtime.creator;
                  long weakReference = struct.weakRef;
                  long creatorPtr = clientCreator.a;
                  // The runtime's creator builds a new native client from the weak reference, and
                  // the returned pointer is wrapped in a NativeClient.
                  long nativeClientPtr = clientCreator.nativeCreateFromWeakRef(creatorPtr, weakReference);
                  NativeClient fromNativePointer = new NativeClient(nativeClientPtr);
                  // getAndSet installs the new client and returns the old one in one atomic step,
                  // so this handler and the release handler never both receive, and release, the
                  // same old client.
                  NativeClient previous = (NativeClient) elementsRegistry.holder.getAndSet(fromNativePointer);
                  if (previous != null) {
                    BaseClient previousClient = previous;
                    previousClient.nativeRelease(previousClient.a);
                  }

                  boolean empty;
                  // Emptiness is read under the service lock. When keys already exist, the client
                  // now in the holder gets the same fixed-id call as the call-sending handler,
                  // with an EmptyMessage request.
                  synchronized (service) {
                    empty = ((ElementsRegistry2) service).keys.isEmpty();
                  }
                  if (!empty) {
                    AtomicReference atomicReference = elementsRegistry.holder;
                    MessageLite message = unnamed.EmptyMessage.DEFAULT_INSTANCE;
                    NativeClient client = (NativeClient) atomicReference.get();
                    if (client != null) {
                      long clientPtr = client.a;
                      InstanceProxy proxyView = client.nativeGetUnderlyingInstanceProxy(clientPtr);
                      ProxyTarget target = null;
                      if (proxyView instanceof WrapperInstanceProxy) {
                        target = ((WrapperInstanceProxy) proxyView).target;
                      }

                      Parser parser = unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType();
                      Object response;
                      try {
                        response = parser.parseFrom(client.nativeCallSync(clientPtr, -508099895, message.toByteArray()), ExtensionRegistryLite.getEmptyRegistry());
                      } catch (InvalidProtocolBufferException error) {
                        String str = error.getMessage();
                        // Parse failures here are turned into the same INTERNAL StatusException as
                        // in the call-sending handler.
                        throw new StatusException(StatusCode.INTERNAL, str == null ? "" : str, error.getStackTrace(), null, null);
                      }
                      unnamed.EmptyMessage reply = (unnamed.EmptyMessage) response;
                    }
                  }

                  unnamed.EmptyMessage emptyMessage = unnamed.EmptyMessage.DEFAULT_INSTANCE;
                return emptyMessage.toByteArray();
              }
          }
        }
      case -1275089337:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.EmptyMessage emptyMessage = unnamed.EmptyMessage.DEFAULT_INSTANCE;
          // The default instance both supplies the parser and serves as the reply.
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) emptyMessage.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ListService service = this.service;
              // getAndSet(null) detaches the client before nativeRelease runs on its handle, and
              // nothing is released when no client is installed.
              NativeClient client = (NativeClient) ((ElementsRegistry2) service).holder.getAndSet(null);
              if (client != null) {
                BaseClient baseClient = client;
                baseClient.nativeRelease(baseClient.a);
              }
            return emptyMessage.toByteArray();
          }
        }
    }
    // Ids missing from the switch end here; StringConcat.surround builds the message from the id
    // and the two fixed strings.
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
  }
}
