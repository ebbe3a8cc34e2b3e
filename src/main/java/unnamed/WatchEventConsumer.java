/*
 * Handles watch-next events for the watch fragment in three branches. A dispatch event that did
 * not come from the sequencer applies BooleanAction(false) to the pager pages. A lightweight
 * response event binds and logs the end-screen message and hands it to the current watch-next
 * page's renderer; a full response is processed and may rebind the insets helper. An error event,
 * while the miniplayer is not showing, shows the error on the primary side and, outside the
 * player-on-right layout, on the secondary side. It appears either as a retry prompt over the
 * pager or as an error panel in the mini player view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.time.Duration;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class WatchEventConsumer implements ValueConsumer {
    public final WatchScreenFragment2 WatchEventConsumer$fragment;

    public WatchEventConsumer(WatchScreenFragment2 watchScreenFragment2) {
        this.WatchEventConsumer$fragment = watchScreenFragment2;
    }

    @Override
    public final void accept(Object event) {
        WatchNextEvent watchNextEvent = (WatchNextEvent) event;
        // Dispatch events flagged isFromSequencer skip this branch and are checked against the
        // response and error types below.
        boolean fragment = watchNextEvent instanceof WatchNextDispatchEvent;
        WatchScreenFragment2 watchScreenFragment2 = this.WatchEventConsumer$fragment;
        if (fragment && !((WatchNextDispatchEvent) watchNextEvent).isFromSequencer) {
            watchScreenFragment2.primaryPagerAdapter.forEachFragment(new BooleanAction(false));
            if (!watchScreenFragment2.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout)) {
                TabbedPagerAdapter pagerAdapter = watchScreenFragment2.secondaryPagerAdapter;
                // Secondary pages are changed only when the secondary adapter exists and has a
                // page at its current position.
                if (pagerAdapter != null && pagerAdapter.getItemAt(pagerAdapter.currentPosition) != null) {
                    watchScreenFragment2.secondaryPagerAdapter.forEachFragment(new BooleanAction(false));
                }
            }
        } else {
            // Stays null unless the secondary lookup below runs, which happens only on
            // non-tablets.
            HighlightFragment highlightFragment = null;
            if (watchNextEvent instanceof WatchNextResponseEvent) {
                WatchNextResponseEvent watchNextResponseEvent = (WatchNextResponseEvent) watchNextEvent;
                // The lightweight path needs an end-screen message, a current primary page that is
                // a WatchNextFragment, and that page's renderer; if any of these is missing,
                // nothing happens.
                if (watchNextResponseEvent.isLightweight) {
                    WatchNextResponseModel watchNextResponseModel = watchNextResponseEvent.response;
                    PlayerStateMessage endScreen = WatchNextHelper.getEndScreen(watchNextResponseModel);
                    TabbedPagerAdapter pagerAdapter2 = watchScreenFragment2.primaryPagerAdapter;
                    // The page at the adapter's current position may be null; the checks below
                    // reject null pages and pages of any other type.
                    HighlightFragment highlightFragment2 = (HighlightFragment) pagerAdapter2.getItemAt(pagerAdapter2.currentPosition);
                    if (endScreen != null && highlightFragment2 != null && (highlightFragment2 instanceof WatchNextFragment)) {
                        WatchNextFragment watchNextFragment = (WatchNextFragment) highlightFragment2;
                        if (watchNextFragment.contentRenderer != null) {
                            watchScreenFragment2.bindVideoMetadata(endScreen);
                            InteractionLoggingController interactionLoggingController = (InteractionLoggingController) ((InteractionLoggingProvider) watchScreenFragment2.configProvider).configSourceProvider.get();
                            Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
                            InteractionLogger logger = interactionLoggingController.getLogger();
                            logger.getClass();
                            // The response payload is copied into a new byte array, with an empty
                            // payload using the shared empty array, and that array is copied again
                            // into a new ByteString that becomes the log entry.
                            ByteString byteString = watchNextResponseModel.response.payload;
                            int size = byteString.size();
                            byte[] bArr;
                            if (size == 0) {
                                bArr = Internal.EMPTY_BYTE_ARRAY;
                            } else {
                                bArr = new byte[size];
                                byteString.copyTo(bArr, 0, 0, size);
                            }
                            int length = bArr.length;
                            byte[] rawBytes = bArr;
                            ByteString wrappedBytes;
                            try {
                                // Never taken; only declares the exception caught below.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                // A zero length maps to ByteString.EMPTY instead of allocating.
                                if (length == 0) {
                                    wrappedBytes = ByteString.EMPTY;
                                } else {
                                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                                    byte[] bytes = new byte[length];
                                    System.arraycopy(rawBytes, 0, bytes, 0, length);
                                    wrappedBytes = ByteString.copyFrom(bytes);
                                }

                            } catch (InvalidProtocolBufferException e) {
                                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                            }
                            logger.log(new ByteStringLogEntry(wrappedBytes, null));
                            // The end screen reaches the renderer only when the page's state is 1
                            // and its renderer reports ready. It is first run through the data
                            // processor and submitted with PlayerStateMessage's simple class name
                            // as the second argument.
                            if (watchNextFragment.state == 1) {
                                if (watchNextFragment.contentRenderer.isReady()) {
                                    Renderer renderer = watchNextFragment.contentRenderer;
                                    Object process = watchScreenFragment2.dataProcessor.process(endScreen);
                                    renderer.submit(process, PlayerStateMessage.class.getSimpleName());
                                }
                            }
                        }
                    }
                } else {
                    WatchNextResponseModel watchNextResponseModel3 = watchNextResponseEvent.response;
                    // A full response is processed and installed with no earlier response. The
                    // insets helper is bound and refreshed only when seekToAiringStart is set and
                    // the response has an end-screen message.
                    boolean z = watchNextResponseEvent.seekToAiringStart;
                    watchScreenFragment2.processWatchNextResponse(watchNextResponseModel3);
                    watchScreenFragment2.updateWatchNextData(null, watchNextResponseModel3);
                    if (z) {
                        PlayerStateMessage endScreen2 = WatchNextHelper.getEndScreen(watchNextResponseModel3);
                        if (endScreen2 != null) {
                            watchScreenFragment2.insetsHelper.bind(endScreen2);
                            watchScreenFragment2.insetsHelper.refresh();
                        }
                    }
                }
            } else if (watchNextEvent instanceof WatchNextErrorEvent) {
                WatchNextErrorEvent watchNextErrorEvent = (WatchNextErrorEvent) watchNextEvent;
                Throwable th = watchNextErrorEvent.error;
                Runnable runnable = watchNextErrorEvent.runnable;
                // Errors are shown only while the miniplayer is not showing; each side then picks
                // one of two displays.
                if (!watchScreenFragment2.isMiniPlayerShowing()) {
                    TabbedPagerAdapter pagerAdapter3 = watchScreenFragment2.primaryPagerAdapter;
                    HighlightFragment highlightFragment3 = (HighlightFragment) pagerAdapter3.getItemAt(pagerAdapter3.currentPosition);
                    // With a current primary page, the pager is shown and the error goes through
                    // showErrorWithRetry. Without one, the mini player view, if present, replaces
                    // the pager and placeholder and shows the error inline.
                    if (highlightFragment3 != null) {
                        watchScreenFragment2.primaryMiniPlayer.setVisibility(8); //8 is GONE flag
                        watchScreenFragment2.placeholderView.setVisibility(8);
                        watchScreenFragment2.primaryViewPager.setVisibility(0); //VISIBLE is the flag used
                        // PrimaryRetryCallback wraps the event's runnable for the retry offered
                        // with the error.
                        watchScreenFragment2.showErrorWithRetry(th, new PrimaryRetryCallback(runnable));
                    } else if (watchScreenFragment2.primaryMiniPlayer != null) {
                        View primaryViewPager = watchScreenFragment2.primaryViewPager;
                        primaryViewPager.setVisibility(8);
                        watchScreenFragment2.placeholderView.setVisibility(8);
                        watchScreenFragment2.primaryMiniPlayer.setVisibility(0);
                        PlaybackView playbackView = watchScreenFragment2.primaryMiniPlayer;
                        UnpluggedError unpluggedError = new UnpluggedError(th);
                        // The attributes get top 0 and bottom 12, and each assignment is paired
                        // with a bit or-ed into left. copyOnWrite runs before each change so the
                        // builder's instance may be modified.
                        EntityAttributesBuilder entityAttributesBuilder = (EntityAttributesBuilder) EntityAttributes.DEFAULT_INSTANCE.createBuilder();
                        entityAttributesBuilder.copyOnWrite();
                        EntityAttributes attributes = (EntityAttributes) entityAttributesBuilder.instance;
                        attributes.top = 0;
                        attributes.left = 1 | attributes.left;
                        entityAttributesBuilder.copyOnWrite();
                        EntityAttributes attributes2 = (EntityAttributes) entityAttributesBuilder.instance;
                        attributes2.bottom = 12;
                        attributes2.left = 16 | attributes2.left;
                        // When the error maps to a network error that has a response, its status
                        // code goes into right and bit 2 is set in left; otherwise both stay as
                        // they are.
                        NetworkRequestError networkException = NetworkErrorUtil.fromThrowable(th);
                        if (networkException != null) {
                            NetworkResponseData networkResponse = networkException.networkResponse;
                            if (networkResponse != null) {
                                entityAttributesBuilder.copyOnWrite();
                                EntityAttributes attributes3 = (EntityAttributes) entityAttributesBuilder.instance;
                                attributes3.left = attributes3.left | 2;
                                attributes3.right = networkResponse.statusCode;
                            }
                        }
                        ErrorContextBuilder errorContextBuilder = (ErrorContextBuilder) ErrorContext.DEFAULT_INSTANCE.createBuilder();
                        errorContextBuilder.copyOnWrite();
                        ErrorContext errorContext = (ErrorContext) errorContextBuilder.instance;
                        // The built attributes become the error context's attributes, with bit
                        // 4096 set in bitField0, and the built context is shown along with the
                        // error in the panel.
                        EntityAttributes builtAttributes = (EntityAttributes) entityAttributesBuilder.build();
                        builtAttributes.getClass();
                        errorContext.attributes = builtAttributes;
                        errorContext.bitField0 |= 4096;
                        playbackView.showErrorWithDetails(unpluggedError, (ErrorContext) errorContextBuilder.build());
                        // Tapping the panel triggers a listener built from the event's retry
                        // runnable.
                        watchScreenFragment2.primaryMiniPlayer.setOnClickListener2(new PrimaryRetryClickListener(runnable));
                    }
                    // The secondary side repeats the primary logic, but only outside the
                    // player-on-right layout. On tablets highlightFragment stays null, so the
                    // error always goes to the secondary mini player view when one exists.
                    if (!watchScreenFragment2.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout) && !watchScreenFragment2.isMiniPlayerShowing()) {
                        boolean isTablet = watchScreenFragment2.isTablet;
                        if (isTablet) {
                            highlightFragment = null;
                        } else {
                            TabbedPagerAdapter pagerAdapter4 = watchScreenFragment2.secondaryPagerAdapter;
                            if (pagerAdapter4 != null) {
                                highlightFragment = (HighlightFragment) pagerAdapter4.getItemAt(pagerAdapter4.currentPosition);
                            }
                        }
                        if (highlightFragment != null) {
                            watchScreenFragment2.secondaryMiniPlayer.setVisibility(8);
                            watchScreenFragment2.secondaryPlaceholder.setVisibility(8);
                            watchScreenFragment2.secondaryViewPager.setVisibility(0);
                            watchScreenFragment2.showErrorWithRetry(th, new SecondaryRetryCallback(runnable));
                        } else if (watchScreenFragment2.secondaryMiniPlayer != null) {
                            View secondaryViewPager = watchScreenFragment2.secondaryViewPager;
                            secondaryViewPager.setVisibility(8);
                            watchScreenFragment2.secondaryPlaceholder.setVisibility(8);
                            watchScreenFragment2.secondaryMiniPlayer.setVisibility(0);
                            PlaybackView playbackView2 = watchScreenFragment2.secondaryMiniPlayer;
                            UnpluggedError unpluggedError2 = new UnpluggedError(th);
                            EntityAttributesBuilder entityAttributesBuilder2 = (EntityAttributesBuilder) EntityAttributes.DEFAULT_INSTANCE.createBuilder();
                            entityAttributesBuilder2.copyOnWrite();
                            EntityAttributes secondaryAttributes = (EntityAttributes) entityAttributesBuilder2.instance;
                            secondaryAttributes.top = 0;
                            secondaryAttributes.left = 1 | secondaryAttributes.left;
                            entityAttributesBuilder2.copyOnWrite();
                            EntityAttributes secondaryAttributes2 = (EntityAttributes) entityAttributesBuilder2.instance;
                            secondaryAttributes2.bottom = 12;
                            secondaryAttributes2.left = 16 | secondaryAttributes2.left;
                            NetworkRequestError networkException2 = NetworkErrorUtil.fromThrowable(th);
                            if (networkException2 != null) {
                                NetworkResponseData networkResponse2 = networkException2.networkResponse;
                                if (networkResponse2 != null) {
                                    entityAttributesBuilder2.copyOnWrite();
                                    EntityAttributes secondaryAttributes3 = (EntityAttributes) entityAttributesBuilder2.instance;
                                    secondaryAttributes3.left = secondaryAttributes3.left | 2;
                                    secondaryAttributes3.right = networkResponse2.statusCode;
                                }
                            }
                            ErrorContextBuilder errorContextBuilder2 = (ErrorContextBuilder) ErrorContext.DEFAULT_INSTANCE.createBuilder();
                            errorContextBuilder2.copyOnWrite();
                            ErrorContext errorContext2 = (ErrorContext) errorContextBuilder2.instance;
                            EntityAttributes builtSecondaryAttributes = (EntityAttributes) entityAttributesBuilder2.build();
                            builtSecondaryAttributes.getClass();
                            errorContext2.attributes = builtSecondaryAttributes;
                            errorContext2.bitField0 |= 4096;
                            playbackView2.showErrorWithDetails(unpluggedError2, (ErrorContext) errorContextBuilder2.build());
                            watchScreenFragment2.secondaryMiniPlayer.setOnClickListener2(new SecondaryRetryClickListener(runnable));
                        }
                    }
                }
            }
        }
    }
}
