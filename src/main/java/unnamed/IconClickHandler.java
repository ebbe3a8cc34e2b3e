/*
 * On a click, sends the command that the view's strings message holds for the current state to the
 * elements action handler. It builds a command context and checks whether the player is seeking.
 * It then picks the replay, seek or play/pause submessage, creating and caching its Java wrapper
 * the first time, and subscribes to the resulting completable. The subscription is added to the
 * view's disposables, which are cleared when the view detaches.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;
import com.google.common.collect.ImmutableMap;

public final class IconClickHandler implements View.OnClickListener {
    public final PlayPauseNodeType factory;
    public final IconNodeView view;
    public final StringsMessageImpl message;

    public IconClickHandler(PlayPauseNodeType playPauseNodeType, IconNodeView iconNodeView, StringsMessageImpl stringsMessageImpl) {
        this.factory = playPauseNodeType;
        this.view = iconNodeView;
        this.message = stringsMessageImpl;
    }

    @Override
    public final void onClick(View view) {
        // The command context uses the default conversion context, a width and height of -1 and
        // scale type 3, with extras built from the builder's extras builder.
        ImageRequestBuilder builder = new ImageRequestBuilder();
        ConversionContext conversionContext = ConversionContext.DEFAULT;
        if (conversionContext == null) {
            throw new NullPointerException("Null conversionContext");
        }
        PlayPauseNodeType factory = this.factory;
        builder.conversionContext = conversionContext;
        builder.width = -1;
        builder.height = -1;
        builder.scaleType = 3;
        ImmutableMap.Builder extrasBuilder = builder.extrasBuilder;
        builder.extras = extrasBuilder.buildOrThrow();
        CommandContext2 build = builder.build();
        InternalPlayer player = ((PlayerComponent) factory.servicesProvider.get()).getPlayerGraph().playerState.player;
        // z is 1 only when a player exists and reports seeking; with no player it is 0.
        int z = player != null && player.isSeeking() ? 1 : 0;
        StringsMessageImpl stringsMessageImpl = this.message;
        IconNodeView iconNodeView = this.view;
        SubmessageBaseMessage submessage2;
        // Picks the replay, seek or play/pause command, reading it lazily from the native message.
        resolve: {
            // A view whose last bound state was 7 sends the replay command if the message has one.
            // If replayPart is null and flag bit 0x20 of the byte at pointer+8 is clear, control
            // falls through to the seek or play/pause choice below.
            if (iconNodeView.iconState == 7) {
                SubmessageBaseMessage replayPart = stringsMessageImpl.replayPart;
                int offset = 32;
                if (replayPart != null || (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 0x20) != 0) {
                    if (stringsMessageImpl.replayPart == null && (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 0x20) != 0) {
                        // The submessage pointer sits at byte 88 in the 64-bit layout and byte 32
                        // otherwise. It is read as a long or an int according to UnsafeMemory.c,
                        // wrapped with the submessage mini-table and the parent message's arena,
                        // and cached in replayPart so later clicks skip the native read.
                        int fieldOffset = StringsMessageLayout.is64Bit ? 88 : offset;
                        UpbMiniTable miniTable = SubmessageLayout.MINI_TABLE;
                        long address = stringsMessageImpl.pointer + fieldOffset;
                        long submessagePointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                        UpbArena arena = stringsMessageImpl.upbMessage.arena;
                        UpbMessage upbMessage = new UpbMessage(submessagePointer, miniTable, arena);
                        stringsMessageImpl.replayPart = new SubmessageBaseMessage(upbMessage, 0);
                    }
                    if (stringsMessageImpl.replayPart == null) {
                        submessage2 = SubmessageDefaults.EMPTY;
                        break resolve;
                    }
                    submessage2 = stringsMessageImpl.replayPart;
                    break resolve;
                }
            }
            // While seeking, only the seek part is used (flag 0x10, offset 80 or 28); if it is
            // absent the click sends nothing rather than falling back to play/pause.
            if (z != 0) {
                if (stringsMessageImpl.seekPart != null || (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 0x10) != 0) {
                    if (stringsMessageImpl.seekPart == null && (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 0x10) != 0) {
                        int fieldOffset = !StringsMessageLayout.is64Bit ? 28 : 80;
                        UpbMiniTable miniTable = SubmessageLayout.MINI_TABLE;
                        long address = stringsMessageImpl.pointer + fieldOffset;
                        long submessagePointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                        UpbArena arena = stringsMessageImpl.upbMessage.arena;
                        UpbMessage upbMessage = new UpbMessage(submessagePointer, miniTable, arena);
                        stringsMessageImpl.seekPart = new SubmessageBaseMessage(upbMessage, 0);
                    }
                    if (stringsMessageImpl.seekPart == null) {
                        submessage2 = SubmessageDefaults.EMPTY;
                    } else {
                        submessage2 = stringsMessageImpl.seekPart;
                    }
                } else {
                    submessage2 = null;
                }
            } else if (stringsMessageImpl.playPausePart != null || (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 8) != 0) {
                if (stringsMessageImpl.playPausePart == null && (Memory.peekByte(stringsMessageImpl.pointer + 8L) & 8) != 0) {
                    int fieldOffset = !StringsMessageLayout.is64Bit ? 24 : 72;
                    UpbMiniTable miniTable = SubmessageLayout.MINI_TABLE;
                    long address = stringsMessageImpl.pointer + fieldOffset;
                    long submessagePointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                    UpbArena arena = stringsMessageImpl.upbMessage.arena;
                    UpbMessage upbMessage = new UpbMessage(submessagePointer, miniTable, arena);
                    stringsMessageImpl.playPausePart = new SubmessageBaseMessage(upbMessage, 0);
                }
                if (stringsMessageImpl.playPausePart == null) {
                    submessage2 = SubmessageDefaults.EMPTY;
                } else {
                    submessage2 = stringsMessageImpl.playPausePart;
                }
            } else {
                submessage2 = null;
            }
        }
        if (submessage2 != null) {
            // Errors from the completable reach PlaybackErrorThrower, which rethrows them wrapped
            // in RxRuntimeException.
            bvjr completable = ((ActionHandler2) factory.elementsProvider.get()).resolveElementCommand(submessage2, build);
            DisposableBag disposables = iconNodeView.disposables;
            NoOpAction3 noOpAction3 = new NoOpAction3();
            PlaybackErrorThrower playbackErrorThrower = new PlaybackErrorThrower();
            CompletionObserver completionObserver = new CompletionObserver(playbackErrorThrower, noOpAction3);
            try {
                SubscribeHook protoRegistry = ErrorReporter6.completableSubscribeHook;
                completable.subscribe(completionObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // The observer is added only after subscribe returns, so a failed subscription is not
            // tracked.
            disposables.add(completionObserver);
        }
    }
}
