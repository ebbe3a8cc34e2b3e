/*
 * Shows an end-screen or fallback-title overlay on the player from two event streams, and logs an
 * interaction for lightweight responses that carry an end screen. When the flag is on,
 * createSubscriptions subscribes one observer to stage events, which reach onPlaybackStatus
 * through MetadataUpdateConsumer. It subscribes a second observer to watch-next events, which
 * reach bindWatchNext through WatchNextResultConsumer. onPlaybackStatus writes fallbackTitle and
 * bindWatchNext reads it, so a stage event of ordinal 3 must arrive before a response for its
 * title to appear. An event of ordinal 0 clears that title. Errors on either stream are thrown as
 * RxRuntimeException.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.time.Duration;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class UnpluggedWatchNextPresenter implements ActionSource {
    /**
     * Written only by onPlaybackStatus. It is null until a stage of ordinal 3 arrives, and null
     * again after ordinal 0.
     */
    private String fallbackTitle;
    private final Context context;
    private final PlayerView viewHost;
    private final PlayerOverlayView statusController;
    /**
     * Kept unresolved. bindWatchNext casts it to LoggingControllerProvider and fetches a logging
     * controller each time it logs, so a provider of another type fails only at that point.
     */
    private final Provider sessionProvider;
    private final ClientConfig2 featureFlags;


    public UnpluggedWatchNextPresenter(
        final Context ctx,
        final PlayerView host,
        final PlayerOverlayView controller,
        final Provider session,
        final ClientConfig2 config
    ) {
        // Each argument is null-checked through getClass, so a null argument throws
        // NullPointerException at construction.
        ctx.getClass();
        host.getClass();
        controller.getClass();
        session.getClass();
        config.getClass();
        context = ctx;
        viewHost = host;
        statusController = controller;
        sessionProvider = session;
        featureFlags = config;
    }

    /**
     * Only ordinals 0 and 3 change state. Every other ordinal, and a null stage, is ignored.
     */
    public final void onPlaybackStatus(final SequencerStageEvent sequenceEvent) {
        final SequencerStage sequenceStage = sequenceEvent.stage;
        if (sequenceStage != null) {
            switch (sequenceStage.ordinal()) {
                case 0:
                    fallbackTitle = null;
                    // After this, a response without an end screen shows no fallback overlay until
                    // the next ordinal-3 event.
                    statusController.dismissControls();
                    break;
                case 3:
                    final PlayerResponseModel playerResponse = sequenceEvent.playerResponse;
                    // A stage without a player response stores null, which also suppresses the
                    // fallback overlay.
                    String titleVideo = null;
                    if (playerResponse != null) {
                        titleVideo = playerResponse.getTitle();
                    }
                    fallbackTitle = titleVideo;
                    break;
            }
        }
    }

    /**
     * Works in three steps, in this order. First it shows an overlay from the end screen, or from
     * the fallback title. Second, it logs an interaction only when lowerDelay is true and an end
     * screen is present. Third, it takes focus only when lowerDelay is false. For example, with no
     * end screen, lowerDelay false and a fallbackTitle of "Live", it adds a title-only overlay,
     * sets the status title to "Live" and focuses the root view. With lowerDelay true in the same
     * case, it adds no overlay, logs nothing and leaves focus unchanged.
     */
    public final void bindWatchNext(final WatchNextResponseModel watchResponse, final boolean lowerDelay) {
        final PlayerStateMessage endScreenState = WatchNextHelper.getEndScreen(watchResponse);
        final String videoTitle = fallbackTitle;

        if (endScreenState != null) {

            final LayoutInflater container = LayoutInflater.from(context);
            // The same layout is inflated in both branches. Either text view may be missing from
            // it, which is why both are null-checked before use.
            final View inflaterView = container.inflate(2131624670, null);

            inflaterView.getClass();
            final TextView titleView2 = (TextView) inflaterView.findViewById(2131429614);
            final TextView subtextView = (TextView) inflaterView.findViewById(2131428289);

            final TextContent stateBadge = endScreenState.badge;
            TextContent stateSpan;
            // A missing badge falls back to TextContent.DEFAULT_INSTANCE, so buildSpanned always
            // gets a message here.
            if (stateBadge == null) {
                stateSpan = TextContent.DEFAULT_INSTANCE;
            } else {
                stateSpan = stateBadge;
            }

            final Spanned stateSpanner = FormattedStringUtils.buildSpanned(stateSpan, null, null, null);
            final boolean stateText = TextUtils.isEmpty(stateSpanner);
            // Empty text hides the view with visibility 8 (View.GONE) instead of leaving a blank
            // line.
            if (stateText) {
                if (titleView2 != null) {
                    final int gone = 8;
                    titleView2.setVisibility(gone);
                }
            }
            else {
                if (titleView2 != null) {
                    titleView2.setVisibility(View.VISIBLE);
                    titleView2.setText(stateSpanner);
                }
            }

            // The icon text fills the subtext view under the same hide-when-empty rule.
            final TextContent detailText = endScreenState.icon;
            TextContent detailSpanned;
            if (detailText == null) {
                detailSpanned = TextContent.DEFAULT_INSTANCE;
            } else {
                detailSpanned = detailText;
            }
            final Spanned detailSpan = FormattedStringUtils.buildSpanned(detailSpanned, null, null, null);
            final boolean b3 = TextUtils.isEmpty(detailSpan);
            if (b3) {
                if (subtextView != null) {
                    subtextView.setVisibility(8);
                }
            }
            else {
                if (subtextView != null) {
                    subtextView.setVisibility(View.VISIBLE);
                    subtextView.setText(detailSpan);
                }
            }

            final PlayerView host = viewHost;
            // The overlay is added only after both text views have been filled or hidden.
            host.addOverlayView(inflaterView);
            final int fieldValue = endScreenState.bitField0;
            // The status title is taken from the badge only when bit 0x2000 of bitField0 is set.
            // Otherwise buildSpanned gets null, and setTitle runs only if that call still returns
            // non-null.
            final boolean hasBadge = (fieldValue & 0x2000) != 0;
            TextContent content = null;
            if (hasBadge) {
                TextContent e = endScreenState.badge;
                if (e == null) {
                    e = TextContent.DEFAULT_INSTANCE;
                }
                content = e;
            }
            final Spanned spanResult = FormattedStringUtils.buildSpanned(content, null, null, null);
            if (spanResult != null) {
                final PlayerOverlayView overLayWrapper = statusController;
                overLayWrapper.setTitle(spanResult);
            }
        }
        else {
            // The fallback overlay needs a full response, where lowerDelay is false, and a known
            // title. The description is hidden, and the title goes both to the overlay and to the
            // status controller.
            if (lowerDelay == false && videoTitle != null) {
                final PlayerView viewHost = this.viewHost;
                final LayoutInflater creator = LayoutInflater.from(context);
                final View inflaterView2 = creator.inflate(2131624670, null);

                inflaterView2.getClass();

                final TextView titleView = (TextView) inflaterView2.findViewById(2131429614);
                final TextView descView = (TextView) inflaterView2.findViewById(2131428289);
                if (descView != null) {
                    final int gone2 = 8;
                    descView.setVisibility(gone2);
                }
                if (titleView != null) {
                    titleView.setText(videoTitle);
                }

                viewHost.addOverlayView(inflaterView2);
                final PlayerOverlayView overlay = statusController;
                overlay.setTitle(videoTitle);
            }
        }

        if (lowerDelay) {
            // Both conditions are needed for a log; every other combination logs nothing.
            if (endScreenState != null) {
                final LoggingControllerProvider controllerSource = (LoggingControllerProvider) sessionProvider;
                final InteractionLoggingController loggingContext =
                    (InteractionLoggingController) controllerSource.controllerProvider.get();

                final Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
                final InteractionLogger currentLogger = loggingContext.getLogger();
                // A null logger throws NullPointerException before the payload is copied.
                currentLogger.getClass();

                final ByteString byteString = watchResponse.response.payload;
                // Copies the payload into a byte array, then into a new byte string.
                final int size = byteString.size();
                byte[] bytes;
                if (size == 0) {
                    bytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    bytes = new byte[size];
                    byteString.copyTo(bytes, 0, 0, size);
                }
                final int length = bytes.length;
                ByteString editByteString;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (length == 0) {
                        editByteString = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        final byte[] bytesCopy = new byte[length];
                        System.arraycopy(bytes, 0, bytesCopy, 0, length);
                        editByteString = ByteString.copyFrom(bytesCopy);
                    }
                } catch (final InvalidProtocolBufferException e) {
                    throw new AssertionError(
                        "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }

                final LoggedElement interactionEvent = new LoggedElement(
                    editByteString, null);
                currentLogger.logInteraction(interactionEvent);
            }
        }
        // A full response makes the root view focusable, also in touch mode, and requests focus
        // even when no overlay was added.
        if (!lowerDelay) {
            final PlayerView localViewHost = this.viewHost;
            final View view3 = localViewHost.getRootView();
            view3.setFocusable(true);
            view3.setFocusableInTouchMode(true);
            view3.requestFocus();
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    /**
     * Subscribes during the call. It returns both observers, the stage-event observer first, or an
     * empty list when the flag is off.
     */
    @Override
    public final ImmutableList createSubscriptions(final PlayerStateStreams streams) {
        bwnh lst = new bwnh(10);
        final boolean flagMatch = featureFlags.isEnabled();
        if (flagMatch) {
            WatchResponseLiveBroadcaster respo = streams.responseStore;
            final Observable2 top = respo.observeStageEvents();

            final MetadataUpdateHandler metaUp = new MetadataUpdateHandler(this);
            final MetadataUpdateConsumer metaDataUp = new MetadataUpdateConsumer(metaUp);
            final ErrorRethrower27 recall1 = new ErrorRethrower27();
            final Action5 recall2 = bvnb.c;
            // Stage values go to onPlaybackStatus, errors go to ErrorRethrower27, and bvnb.c is
            // passed as the third argument.
            final bwhv observer = new bwhv(metaDataUp, recall1, recall2);
            // A NullPointerException propagates unchanged, and throwIfFatal rethrows fatal errors.
            // Any other throwable is reported to ErrorReporter6.onError and then thrown as a
            // NullPointerException carrying the original as its cause.
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                top.subscribeActual(observer);
            } catch (final NullPointerException n1) {
                throw n1;
            } catch (final Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            // Inserts the observer at the end of the list builder.
            if (lst.d) {
                throw new UnsupportedOperationException();
            }
            final int position = lst.c;
            lst.h();
            lst.g(lst.c + 1);
            final Object[] array = lst.b;
            final int length = lst.c;
            System.arraycopy(array, position, array, position + 1, length - position);
            lst.c++;
            lst.b[position] = observer;

            // Only WatchNextResponseEvent instances pass the predicate. The mapper then casts
            // them, and the consumer passes each one's response and isLightweight to
            // bindWatchNext.
            final Observable2 second = streams.responseProvider.getObservable();

            final WatchNextResponsePredicate staticEnum = new WatchNextResponsePredicate();
            final bvrj seqPredicate = new bvrj(second, staticEnum);
            final Scheduler3 hook = ErrorReporter6.j;
            final WatchNextResponseMapper5 mapView = new WatchNextResponseMapper5();

            final Observable2 mapStatus = new bvsn(seqPredicate, mapView);
            final Scheduler3 hook2 = ErrorReporter6.j;
            final WatchNextResultHandler inst = new WatchNextResultHandler(this);
            final WatchNextResultConsumer consumer = new WatchNextResultConsumer(inst);
            final WatchNextErrorRethrower unRaw = new WatchNextErrorRethrower();

            // The second observer reuses the same bvnb.c value as the first, with errors going to
            // WatchNextErrorRethrower.
            final bwhv obCall = new bwhv(consumer, unRaw, recall2);
                try {
                    final bvlt reg = ErrorReporter6.r;
                    mapStatus.subscribeActual(obCall);
                } catch (final NullPointerException n) {
                    throw n;
                } catch (final Throwable t2) {
                    Exceptions.throwIfFatal(t2);
                    ErrorReporter6.onError(t2);
                    final NullPointerException uh2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    uh2.initCause(t2);
                    throw uh2;
                }
                if (lst.d) {
                    throw new UnsupportedOperationException();
                }
                final int position1 = lst.c;
                lst.h();
                lst.g(lst.c + 1);
                final Object[] array1 = lst.b;
                final int length1 = lst.c;
                System.arraycopy(array1, position1, array1, position1 + 1, length1 - position1);
                lst.c++;
                lst.b[position1] = obCall;
            }
        // After list.d is set, no more observers can be inserted. An empty builder is swapped for
        // bwnh.a before copying.
        if (lst.d) {
            throw new UnsupportedOperationException();
        }
        lst.d = true;
        if (lst.c <= 0) {
            lst = bwnh.a;
        }
        final ImmutableList base = ImmutableList.copyOf(lst);
        return base;
    }
}
