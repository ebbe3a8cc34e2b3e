/*
 * Turns watch-next responses for the video now playing into media session metadata: a title, an
 * optional subtitle and an optional thumbnail list. When the feature flag is on, createActions
 * subscribes to the player's response stream, keeps only visible WatchNextResponseEvent objects
 * and passes them on the injected scheduler to an ItemUpdateFunction built on this handler.
 * updateMetadata picks a metadata payload from the response, falls back to the end screen message,
 * then writes the result into headerModel's media state, loading a thumbnail through the presenter
 * only when it changed.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

public final class WatchNextMetadataHandler implements ActionSource {
    private final ClientConfig2 featureFlags;
    private final PlayerState playerState;
    private final HeaderModel headerModel;
    private final ThumbnailPresenter eventBus;
    private final Scheduler2 scheduler;

    public WatchNextMetadataHandler(
            ClientConfig2 featureFlags,
            PlayerState playerState,
            HeaderModel headerModel,
            ThumbnailPresenter eventBus,
            Scheduler2 scheduler) {
        // featureFlags, eventBus and scheduler fail here with NullPointerException if null; this
        // constructor does not check playerState and headerModel.
        featureFlags.getClass();
        eventBus.getClass();
        scheduler.getClass();
        this.featureFlags = featureFlags;
        this.playerState = playerState;
        this.headerModel = headerModel;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
    }

    public final void updateMetadata(WatchNextResponseEvent event) {
        PlaybackStartDescriptor descriptor = playerState.playback.startDescriptor;
        String videoId = descriptor != null ? descriptor.videoData.videoId : null;
        WatchNextResponseModel responseModel = event.response;
        String responseVideoId = responseModel.videoId;
        // The comparison is null-aware: a response for another video is ignored, while two null
        // ids count as a match, for example when there is no start descriptor and the response has
        // no video id.
        if (!(responseVideoId == null ? videoId == null : responseVideoId.equals(videoId))) {
            return;
        }
        WatchNextResponse response = responseModel.response;
        WatchNextContainer container = response.container;
        // Missing submessages are replaced by their DEFAULT_INSTANCE throughout, so the field
        // reads below never meet null.
        if (container == null) {
            container = WatchNextContainer.DEFAULT_INSTANCE;
        }
        WatchNextData data;
        // The data message is taken only when the container's oneof case holds this value;
        // otherwise the empty default is read.
        if (container.kindCase_ == 51779735) {
            data = (WatchNextData) container.kind_;
        } else {
            data = WatchNextData.DEFAULT_INSTANCE;
        }
        data.getClass();
        MetadataPayload payload = null;
        // The response-level holder wins when its presence bit 16384 is set, even if data also has
        // details. The details holder (bit 8 of data) is consulted only otherwise. With neither
        // bit set, payload stays null and the end screen is tried.
        if ((response.bitField0_ & 16384) != 0) {
            ExtensionHolder extensionHolder = response.extensionHolder_;
            if (extensionHolder == null) {
                extensionHolder = ExtensionHolder.DEFAULT_INSTANCE;
            }
            if (extensionHolder.kindCase_ == 61479009) {
                payload = (MetadataPayload) extensionHolder.kind_;
            } else {
                payload = MetadataPayload.DEFAULT_INSTANCE;
            }
        } else if ((data.bitField0_ & 8) != 0) {
            DetailsHolder detailsHolder = data.details_;
            if (detailsHolder == null) {
                detailsHolder = DetailsHolder.DEFAULT_INSTANCE;
            }
            if (detailsHolder.kindCase_ == 61479009) {
                payload = (MetadataPayload) detailsHolder.kind_;
            } else {
                payload = MetadataPayload.DEFAULT_INSTANCE;
            }
        }

        MediaSessionMetadata metadata = null;
        if (payload != null) {
            TextContent titleText = payload.titleText;
            if (titleText == null) {
                titleText = TextContent.DEFAULT_INSTANCE;
            }
            titleText.getClass();
            CharSequence title = FormattedStringUtils.buildSpanned(titleText, null, null, null);
            // An empty title counts as missing, so a payload with a blank title produces no
            // metadata and the fallback below runs.
            if (title == null || title.length() == 0) {
                title = null;
            }
            if (title != null) {
                TextContent subtitleText = payload.subtitleText;
                if (subtitleText == null) {
                    subtitleText = TextContent.DEFAULT_INSTANCE;
                }
                subtitleText.getClass();
                CharSequence subtitle = FormattedStringUtils.buildSpanned(subtitleText, null, null, null);
                // A blank subtitle is allowed and becomes null rather than an empty sequence.
                if (subtitle == null || subtitle.length() == 0) {
                    subtitle = null;
                }
                ItemList itemList = payload.itemList;
                if (itemList == null) {
                    itemList = ItemList.DEFAULT_INSTANCE;
                }
                // A list with zero items is dropped, so metadata carries a thumbnail only when
                // there is at least one item.
                if (!(itemList.items.size() > 0)) {
                    itemList = null;
                }
                metadata = new MediaSessionMetadata(title, subtitle, itemList);
            }
        }
        // Without a usable title in the payload, fall back to the end screen message.
        if (metadata == null) {
            // With no end screen message, metadata stays null and nothing is updated.
            PlayerStateMessage message = WatchNextHelper.getEndScreen(responseModel);
            if (message != null) {
                TextContent badge = message.badge;
                if (badge == null) {
                    badge = TextContent.DEFAULT_INSTANCE;
                }
                badge.getClass();
                CharSequence title = FormattedStringUtils.buildSpanned(badge, null, null, null);
                if (title == null || title.length() == 0) {
                    title = null;
                }
                if (title != null) {
                    TextContent icon = message.icon;
                    if (icon == null) {
                        icon = TextContent.DEFAULT_INSTANCE;
                    }
                    icon.getClass();
                    CharSequence subtitle = FormattedStringUtils.buildSpanned(icon, null, null, null);
                    if (subtitle == null || subtitle.length() == 0) {
                        subtitle = null;
                    }
                    // The subtitle comes from icon first and from titleLabel only when icon
                    // renders empty; for example, an empty icon and a non-empty titleLabel give
                    // the titleLabel text.
                    if (subtitle == null) {
                        TextContent titleLabel = message.titleLabel;
                        if (titleLabel == null) {
                            titleLabel = TextContent.DEFAULT_INSTANCE;
                        }
                        titleLabel.getClass();
                        subtitle = FormattedStringUtils.buildSpanned(titleLabel, null, null, null);
                        if (subtitle == null || subtitle.length() == 0) {
                            subtitle = null;
                        }
                    }
                    ItemList secondaryItem = message.secondaryItem;
                    if (secondaryItem == null) {
                        secondaryItem = ItemList.DEFAULT_INSTANCE;
                    }
                    // As with the payload path, a secondary item list with no items leaves the
                    // thumbnail null.
                    metadata = new MediaSessionMetadata(
                            title,
                            subtitle,
                            secondaryItem.items.size() > 0 ? secondaryItem : null);
                }
            }
        }
        if (metadata != null) {
            MediaSessionState mediaState = headerModel.mediaState;
            // Title and subtitle are written whenever metadata exists, even when the subtitle is
            // null.
            mediaState.setMetadata(metadata.title, metadata.subtitle);
            ItemList thumbnail = metadata.thumbnail;
            // A null thumbnail leaves the current thumbnail untouched.
            if (thumbnail != null) {
                ItemList currentThumbnail = mediaState.getCurrentMetadata().getThumbnail();
                // An equal thumbnail already set is neither replaced nor reloaded; only a
                // different or absent current one triggers setThumbnail and pickAndLoad with an
                // empty option.
                if (!(currentThumbnail != null && currentThumbnail.equals(thumbnail))) {
                    ThumbnailList thumbnailList = new ThumbnailList(thumbnail);
                    mediaState.setThumbnail(thumbnailList);
                    eventBus.pickAndLoad(thumbnailList, Optional.empty());
                }
            }
        }
    }

    @Override
    public final int priority() {
        // This is the same priority value that MultiviewEditCleaner.getPriority returns.
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        ImmutableList actions;
        // With the flag off, no subscription is made and an empty action list is returned.
        if (featureFlags.isEnabled()) {
            Observable2 responses = streams.responseProvider.observe();
            ClassPredicate isResponseEvent = new ClassPredicate(WatchNextResponseEvent.class);
            // Filtering by class comes before the ClassToken mapping, so only
            // WatchNextResponseEvent instances reach the cast step.
            FilteredObservable responseEvents = new FilteredObservable(responses, isResponseEvent);
            Scheduler3 hook = ErrorReporter6.errorHook;
            ClassToken castToEvent = new ClassToken(WatchNextResponseEvent.class);
            MappedObservable castEvents = new MappedObservable(responseEvents, castToEvent);
            Scheduler3 hook1 = ErrorReporter6.errorHook;
            NotHiddenPredicate notHidden = new NotHiddenPredicate();
            // NotHiddenPredicate then drops the events it rejects before they are scheduled.
            FilteredObservable visibleEvents = new FilteredObservable(castEvents, notHidden);
            Scheduler3 hook2 = ErrorReporter6.errorHook;
            Scheduler2 scheduler = this.scheduler;
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            // The injected scheduler, which the constructor null-checks, is applied here together
            // with the shared buffer size.
            Observable2 observed = new ObserveOnObservable(visibleEvents, scheduler, bufferSize);
            Scheduler3 hook3 = ErrorReporter6.errorHook;
            ItemUpdateFunction updateFunction = new ItemUpdateFunction(this);
            ItemUpdateConsumer onNext = new ItemUpdateConsumer(updateFunction);
            ItemErrorRethrower onError = new ItemErrorRethrower();
            Action5 onComplete = bvnb.c;
            bwhv subscriber = new bwhv(onNext, onError, onComplete);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                // Subscribing happens on each call, so every call starts another pipeline; errors
                // go to ItemErrorRethrower.
                observed.subscribeActual(subscriber);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                // Only a NullPointerException may escape a subscription, so other failures are wrapped.
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e2.initCause(e1);
                throw e2;
            }
            Object[] elements = new Object[1];
            int i = 0;
            elements[0] = subscriber;
            // Rejects a null subscriber slot before wrapping it as the single returned action.
            for (; i <= 0; i++) {
                if (elements[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            actions = new RegularImmutableList(elements, 1);
        } else {
            actions = RegularImmutableList.EMPTY;
            actions.getClass();
        }
        return actions;
    }
}
