/*
 * Base holder that, before handing off to the subclass's onBind, wraps the item's serialized bytes
 * in a ProtoStream. A flag in the client config decides whether the stream is attached to the item
 * view as a tag or logged through the state's interaction state; when config is null the stream is
 * logged. The config field is filled by GroupedRecyclerAdapter right before each bind. Null or
 * empty bytes skip straight to onBind.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ProtoItemHolder
        implements ItemHolder2 {
    public ConfigProvider config;

    protected abstract byte[] toBytes(final Object item);
    protected abstract void onBind(final ItemState2 state, final Object item);

    @Override
    public final void bindItem(final ItemState2 state, Object item) {
        byte[] bytes = toBytes(item);
        if ((bytes != null) && (bytes.length > 0)) {
            int length = bytes.length;
            ByteBlock empty = ByteBlock.EMPTY;
            CodedInput input;
            try {
                if (false) {
                    throw (InvalidProtoDataException) null;
                }
                ByteBlock.checkRange(0, length, length);
                // The stream reads from a private copy of the bytes, so later changes to the
                // subclass's array do not affect it.
                byte[] bytes2 = new byte[length];
                System.arraycopy(bytes, 0, bytes2, 0, length);
                input = new CodedInput(bytes2);
            } catch (InvalidProtoDataException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            ProtoStream stream = new ProtoStream(input, null);

            ConfigProvider config = this.config;
            if (config != null) {
                ClientConfig clientConfig;
                if (config.cachedConfig == null) {
                    // Load the configuration synchronously when it isn't cached yet
                    ReactiveSource source = config.configSource;
                    // Without a cached value, the holder subscribes a FirstValueObserver and
                    // blocks for the first value, falling back to DEFAULT_INSTANCE if none comes.
                    // The result is not written back to cachedConfig here, so each such bind
                    // subscribes again.
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        // A NullPointerException passes through unchanged; any other throwable is
                        // checked for fatal errors, reported, and rethrown as the cause of a new
                        // NullPointerException.
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    clientConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    clientConfig = config.cachedConfig;
                }
                // A missing extension or flags message falls back to its default instance before
                // enabled is read.
                ClientExtensions clientExtensions = clientConfig.clientExtensions;
                if (clientExtensions == null) {
                    clientExtensions = ClientExtensions.DEFAULT;
                }
                ConfigFlags flags = clientExtensions.flags;
                if (flags == null) {
                    flags = ConfigFlags.DEFAULT;
                }

                if (flags.enabled) {
                    // Store proto extra
                    this.getItemView().setTag(R.id.tag_proto, new VeContainerHolder(stream));
                } else {
                    state.interactionState.log(stream, null);
                }
            } else {
                state.interactionState.log(stream, null);
            }

        }

        // Runs for every item, including those with no bytes.
        onBind(state, item);
    }
}
