/*
 * Routes calls from the blocks runtime, keyed by integer method identifiers, to a
 * PlayerLayoutDelegate. d reports whether an identifier is known, c serves streaming calls, e
 * serves calls that return bytes at once, and b rejects every future-returning call. Payloads
 * arrive as serialized protobuf and are parsed with an empty extension registry. Wherever the
 * delegate is used it is cast to ActivityRegistration: its primaryProvider yields the
 * MainActivityController that changes the player UI, and its secondaryProvider yields the
 * PlayerModeState whose mode values are streamed back. Unknown identifiers throw
 * IllegalArgumentException naming the block.
 */
package unnamed;

import com.google.protobuf.Empty;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

public final class BlockDispatchProxy extends InstanceProxy {
    /**
     * Read on every call that needs the controller or mode state and never replaced after
     * construction.
     */
    public final PlayerLayoutDelegate delegate;

    public  BlockDispatchProxy(PlayerLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UpbBaseMessage a() {
        return null;
    }
    @Override
    public final void c(int stream, long writer, byte[] bytes) {
        // For this stream, each value of the player mode state is mapped and written to the native
        // writer. The request payload still has to parse as Empty.
        if (stream == -246083573) {
            RuntimeStreamWriter typedWriter = new RuntimeStreamWriter(writer, new StreamCastFunction());
            PlayerLayoutDelegate delegate = this.delegate;
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            // The delegate must be an ActivityRegistration; any other implementation fails here
            // with ClassCastException.
            ActivityRegistration activityRegistration = (ActivityRegistration) delegate;
            PlayerModeState modeState = (PlayerModeState) activityRegistration.secondaryProvider.get();
            bwjr stateSubject = modeState.modeSubject;
            PlayerModeMapper fn = new PlayerModeMapper();
            // Each value of the mode subject goes through PlayerModeMapper before it reaches the
            // writer.
            bwaq mapped = new bwaq(stateSubject, fn);
            Scheduler3 mapAssemblyHook = ErrorReporter6.l;
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            Scheduler2 scheduler = activityRegistration.nativeRegistry;
            bvkf observable = new bwav(mapped, scheduler, bufferSize);
            Scheduler3 observeAssemblyHook = ErrorReporter6.l;
            PlayerModeStreamWriterConsumer consumer = new PlayerModeStreamWriterConsumer(typedWriter);
            ValueConsumer emptyConsumer = bvnb.e;
            Action5 cancellationHandler = bvnb.c;
            // Each value is written through PlayerModeStreamWriterConsumer, and bvnb.e and bvnb.c
            // are the observer's other two handlers.
            CallbackObserver observer = new CallbackObserver(consumer, emptyConsumer, cancellationHandler);

            // A NullPointerException from subscribe is rethrown unchanged. Any other failure goes
            // to Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown inside a NullPointerException with the
            // original as its cause. So this step only ever surfaces NullPointerException.
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                observable.e(observer);

            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            // This is built only after subscribe returns, so the close callback holds the observer
            // that was actually subscribed. If subscribe throws, nothing is registered on the
            // writer.
            ReferenceClearingConsumer finalCancellableSubscription = new ReferenceClearingConsumer(observer);
            NativeStreamWriter rawWriter = typedWriter.nativeWriter;
            // Gives the native writer the callback to run when the stream closes, which ties the
            // subscription to the stream's lifetime.
            rawWriter.nativeOnClosed(rawWriter.handle, finalCancellableSubscription);
        }
        else if (stream == -386973833) {
            // For this identifier and the next three, the payload is only parsed. A malformed
            // payload still throws from parseFrom; otherwise the call returns with nothing
            // written.
            PlayerLayoutStreamRequest element = (PlayerLayoutStreamRequest) PlayerLayoutStreamRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
        else if (stream == -1150889700) {
            PlayerLayoutStreamUpdate element = (PlayerLayoutStreamUpdate) PlayerLayoutStreamUpdate.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
        else if (stream == -508423833) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
        else if (stream == -77652630) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
        else if (stream == 830344083) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
        else {
            // Any identifier not matched above is rejected here, including those that d accepts
            // for use through e.
            throw new IllegalArgumentException(StringConcat.concatIntBetween(stream, "No method found with identifier '", "' on block '445270221'."));
        }
    }
    @Override
    public final boolean d(int stream) {
        // Accepts thirteen identifiers: six have branches in c and five in e.
        return stream == -246083573 || stream == 1050669104 || stream == 1578688571 || stream == -1637335863 || stream == -386973833 || stream == 1623886551 || stream == -1150889700 || stream == 193641795 || stream == -520199959 || stream == -508423833 || stream == -77652630 || stream == 830344083 || stream == -273674961;
    }
    @Override
    public final ListenableFuture b(int unaryCall, byte[] bytes) {
        // No identifier is served as a future-returning call, so every call throws.
        throw new IllegalArgumentException(StringConcat.concatIntBetween(unaryCall, "No method found with identifier '", "' on block '445270221'."));
    }
    @Override
    public final byte[] e(int in, byte[] rawInput) {
        // The Empty payload is parsed, and a default PlayerLayoutQueryResponse with no fields set
        // is returned; the delegate is not called.
        if (in == 1578688571) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(rawInput, ExtensionRegistryLite.getEmptyRegistry());
            return PlayerLayoutQueryResponse.DEFAULT_INSTANCE.toByteArray();
        }
        else if (in == -1637335863) {
            SetPlayerLayoutRequest element = (SetPlayerLayoutRequest) SetPlayerLayoutRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(rawInput, ExtensionRegistryLite.getEmptyRegistry());
            PlayerLayoutDelegate delegate = this.delegate;
            final AbstractMessageLite result;
            // Bit 1 marks layoutState as set. Without it, the default response is returned and the
            // UI is not touched.
            if ((element.bitField0 & 1) != 0) {
                // forNumber returns null for a number that no enum constant has, so such values
                // fall back to PLAYER_LAYOUT_STATE_UNKNOWN.
                PlayerLayoutState appState = PlayerLayoutState.forNumber(element.layoutState);
                if (appState == null) {
                    appState = PlayerLayoutState.PLAYER_LAYOUT_STATE_UNKNOWN;
                }
                int state = appState.ordinal();
                // Dispatches on ordinal: 1 resets the player UI and 2 shows it. Any other ordinal
                // returns the default response, with handled left unset.
                if (state != 1) {
                    if (state != 2) {
                        result = SetPlayerLayoutResponse.DEFAULT_INSTANCE;
                    }
                    else {
                        MainActivityController providedPlayerUi = (MainActivityController) ((ActivityRegistration) delegate).primaryProvider.get();
                        providedPlayerUi.showPlayerUi();
                        // Builds a response with handled set to true (bit 1) and with layoutState
                        // echoing the request's state number (bit 2). copyOnWrite runs before each
                        // field write so that the builder's own instance is the one changed.
                        SetPlayerLayoutResponseBuilder bld = (SetPlayerLayoutResponseBuilder) SetPlayerLayoutResponse.DEFAULT_INSTANCE.createBuilder();
                        bld.copyOnWrite();
                        SetPlayerLayoutResponse builder = (SetPlayerLayoutResponse) bld.instance;
                        builder.bitField0 |= 1;
                        builder.handled = true;
                        bld.copyOnWrite();
                        SetPlayerLayoutResponse builder2 = (SetPlayerLayoutResponse) bld.instance;
                        // For example, a state with ordinal 2 and number n runs showPlayerUi and
                        // is answered with handled true and layoutState n.
                        builder2.layoutState = appState.number;
                        builder2.bitField0 |= 2;
                        result = (SetPlayerLayoutResponse) bld.build();
                    }
                }
                else {
                    MainActivityController layoutResetter = (MainActivityController) ((ActivityRegistration) delegate).primaryProvider.get();
                    // The response has the same shape as in the show branch; only the controller
                    // call differs.
                    layoutResetter.resetPlayerUi();
                    SetPlayerLayoutResponseBuilder bld = (SetPlayerLayoutResponseBuilder) SetPlayerLayoutResponse.DEFAULT_INSTANCE.createBuilder();
                    bld.copyOnWrite();
                    SetPlayerLayoutResponse builder = (SetPlayerLayoutResponse) bld.instance;
                    builder.bitField0 |= 1;
                    builder.handled = true;
                    bld.copyOnWrite();
                    SetPlayerLayoutResponse builder2 = (SetPlayerLayoutResponse) bld.instance;
                    builder2.layoutState = appState.number;
                    builder2.bitField0 |= 2;
                    result = (SetPlayerLayoutResponse) bld.build();
                }
            }
            else {
                result = SetPlayerLayoutResponse.DEFAULT_INSTANCE;
            }
            return result.toByteArray();
        }
        else if (in == 1623886551) {
            // The notification payload is parsed and an empty message is returned; the delegate is
            // not called.
            PlayerLayoutNotification element = (PlayerLayoutNotification) PlayerLayoutNotification.DEFAULT_INSTANCE.getParserForType().parseFrom(rawInput, ExtensionRegistryLite.getEmptyRegistry());
            return Empty.getDefaultInstance().toByteArray();
        }
        else if (in == -520199959) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(rawInput, ExtensionRegistryLite.getEmptyRegistry());
            return Empty.getDefaultInstance().toByteArray();
        }
        else if (in == -273674961) {
            Empty element = (Empty) (Empty.getDefaultInstance()).getParserForType().parseFrom(rawInput, ExtensionRegistryLite.getEmptyRegistry());
            // The default PlayerLayoutStatusResponse has no fields set, whatever the state of the
            // delegate.
            return PlayerLayoutStatusResponse.DEFAULT_INSTANCE.toByteArray();
        }
        else {
            throw new IllegalArgumentException(StringConcat.concatIntBetween(in, "No method found with identifier '", "' on block '445270221'."));
        }
    }
}
