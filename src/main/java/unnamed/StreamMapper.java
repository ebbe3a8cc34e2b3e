/*
 * Converts a CommandWrapper reply into a TenxResponse, building one TenxStream per action entry in
 * order. Each stream gets the entry's channel id, a streamer URL from its label and a
 * BlackoutsRenderer from its token timeline, each read only when the entry's bits allow it. Absent
 * nested messages are replaced by their default instances, so their fields read as defaults. The
 * response carries the command id, plus TenxParameters from the toggle state, or null when the
 * wrapper's 0x10 bit is clear.
 */
package unnamed;

import android.text.Spanned;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

/** Maps a tenx player response to a {@link TenxResponse}. */
public final class StreamMapper implements Scheduler3 {

    public final ChannelDependencies client;

    public StreamMapper(ChannelDependencies client) {
        this.client = client;
    }

    @Override
    public final Object apply(Object request) {
        CommandWrapper obj = (CommandWrapper) request;
        ImmutableList.Builder streamsBuilder = ImmutableList.builder();

        for(Object actionEntry: obj.actions) {
            ActionEntry entry = (ActionEntry) actionEntry;
            TenxStreamerUrl streamerUrl = null;
            BlackoutsRenderer blackoutsRenderer = null;

            // Bit 1 gates the channel id, bit 2 the label and bit 4 the token, so an entry with
            // only bit 1 yields a stream with a null URL and a null renderer.
            int actionFlags = entry.bits;

            // Without bit 1 the id is an empty string, so the null check fails only when the bit
            // is set and actionName is null.
            String channelId = (actionFlags & 1) != 0 ? entry.actionName : "";
            if(channelId == null) {
                throw new NullPointerException("Null channelId");
            }

            if((actionFlags & 4) != 0) {
                Token3 token3 = entry.token;
                if(token3 == null) {
                    token3 = Token3.defaultInstance;
                }

                ImmutableList.Builder rangesBuilder = ImmutableList.builder();
                Timeline tokenValue = token3.tokenValue;
                if(tokenValue == null) {
                    tokenValue = Timeline.DEFAULT_INSTANCE;
                }

                // Each timeline frame becomes one BlackoutRange, and the renderer's blackouts keep
                // frame order.
                for(Object frameObj : tokenValue.frames) {
                    Frame3 frame = (Frame3) frameObj;
                    int prefetchSecondsFromNow = 0;
                    Insets3 insets = frame.insets;
                    if(insets == null) {
                        insets = Insets3.DEFAULT_INSTANCE;
                    }

                    Blob blob = insets.blob;
                    if(blob == null) {
                        blob = Blob.DEFAULT_INSTANCE;
                    }

                    // prefetchSecondsFromNow stays 0 unless bit 2 of the frame's blob is set, in
                    // which case the channel client converts the prefetch hint.
                    if((blob.bits & 2) != 0) {
                        ChannelDependencies dependencies = this.client;
                        Insets3 hintInsets = frame.insets;
                        if(hintInsets == null) {
                            hintInsets = Insets3.DEFAULT_INSTANCE;
                        }
                        Blob hintBlob = hintInsets.blob;
                        if(hintBlob == null) {
                            hintBlob = Blob.DEFAULT_INSTANCE;
                        }
                        PrefetchHint prefetchHint = hintBlob.prefetchHint;
                        if(prefetchHint == null) {
                            prefetchHint = PrefetchHint.DEFAULT_INSTANCE;
                        }
                        prefetchSecondsFromNow = dependencies.channelClient.convert(prefetchHint);
                    }
                    Spanned titleText = null;

                    ServiceHolder5 clickInfo = null;

                    boolean isActiveOnCompletion = false;

                    long airingStartUsec = frame.startUsec;
                    long airingEndUsec = frame.endUsec;

                    int visibilityState = 0;
                    // The title is built only when frame bit 4 is set, and click info only when
                    // bit 0x10 is set; otherwise both stay null.
                    if((frame.bits & 4) != 0) {
                        TextContent content = frame.content;
                        if(content == null) {
                            content = TextContent.DEFAULT_INSTANCE;
                        }
                        titleText = FormattedStringUtils.buildSpanned(content, null, null, null);
                    }
                    if((frame.bits & 0x10) != 0) {
                        clickInfo = new ServiceHolder5(frame);
                    }
                    // Visibility 0, 1 and 2 map to states 1, 2 and 3; anything else to 0.
                    int visibility = frame.visibility;
                    if(visibility != 0) {
                        if(visibility == 1) {
                            visibilityState = 2;
                        } else if(visibility == 2) {
                            visibilityState = 3;
                        }
                    } else {
                        visibilityState = 1;
                    }
                    // Only state 3, which comes from visibility 2, marks the range active on
                    // completion, and the constructor receives the negation. So visibility 1 gives
                    // state 2 and passes true, visibility 2 passes false, and an unknown value
                    // such as 5 gives state 0 and passes true.
                    if(visibilityState != 0 && visibilityState == 3) {
                        isActiveOnCompletion = true;
                    }

                    BlackoutRange range = new BlackoutRange(airingStartUsec, airingEndUsec, titleText, prefetchSecondsFromNow, clickInfo, !isActiveOnCompletion);

                    rangesBuilder.add(range);
                }

                Timeline timeline = token3.tokenValue;
                if(timeline == null) {
                    timeline = Timeline.DEFAULT_INSTANCE;
                }
                Config3 config3 = timeline.config;
                // The thumbnail stays null unless the timeline config has bit 1 set, and a null
                // thumbnail is still passed to parseThumbnail.
                Thumbnail thumbnail = null;
                if(config3 == null) {
                    config3 = Config3.DEFAULT_INSTANCE;
                }
                if((config3.bits & 1) != 0) {
                    timeline = token3.tokenValue;
                    if(timeline == null) {
                        timeline = Timeline.DEFAULT_INSTANCE;
                    }
                    config3 = timeline.config;
                    if(config3 == null) {
                        config3 = Config3.DEFAULT_INSTANCE;
                    }

                    Thumbnail configThumbnail = config3.thumbnail;
                    if(configThumbnail == null) {
                        configThumbnail = Thumbnail.DEFAULT_INSTANCE;
                    }
                    thumbnail = configThumbnail;
                }

                ImmutableList blackouts = ImmutableList.of();
                if(blackouts == null) {
                    throw new NullPointerException("Null blackouts");
                }
                if(ByteString.EMPTY == null) {
                    throw new NullPointerException("Null trackingParams");
                }

                ThumbnailDetails thumbnailDetails = ThumbnailParser.parseThumbnail(thumbnail);
                blackouts = rangesBuilder.build();
                Timeline trackingTimeline = token3.tokenValue;

                if(trackingTimeline == null) {
                    trackingTimeline = Timeline.DEFAULT_INSTANCE;
                }
                boolean hideAiringMetadata = trackingTimeline.hideAiringMetadata;
                ByteString trackingParams = trackingTimeline.trackingParams;
                // A null trackingParams on the timeline throws instead of being defaulted like the
                // other nested fields.
                if(trackingParams == null) {
                    throw new NullPointerException("Null trackingParams");
                }

                blackoutsRenderer = new BlackoutsRenderer(blackouts, thumbnailDetails, hideAiringMetadata, trackingParams);
            }
            if((entry.bits & 2) != 0) {
                Label label = entry.label;
                if(label == null) {
                    label = Label.defaultInstance;
                }

                // Accessibility text needs label bit 2 and text needs bit 1, and whichever is
                // missing is passed as null.
                String accessibilityText = (label.labelType & 2) != 0 ? label.accessibilityText : null;

                String text = (label.labelType & 1) != 0 ?  label.text : null;
                streamerUrl = new TenxStreamerUrl(text, accessibilityText);
            }

            TenxStream stream = new TenxStream(channelId, streamerUrl, blackoutsRenderer);
            streamsBuilder.add(stream);
        }

        TenxParameters parameters = null;

        // The command id is copied whether or not any bit is set.
        int commandId = obj.commandId;
        // Both enabled and active come from the same toggle state message, and a missing message
        // reads the default instance's values.
        if((obj.bits & 0x10) != 0) {
            ToggleState2 enabledToggleState = obj.toggleState;
            if(enabledToggleState == null) {
                enabledToggleState = ToggleState2.defaultInstance;
            }
            boolean enabled = enabledToggleState.enabled;
            ToggleState2 activeToggleState = obj.toggleState;
            if(activeToggleState == null) {
                activeToggleState = ToggleState2.defaultInstance;
            }
            boolean active = activeToggleState.active;
            parameters = new TenxParameters(enabled, active);
        }

        ImmutableList tenxStreams = streamsBuilder.build();
        if(tenxStreams == null) {
            throw new NullPointerException("Null tenxStreams");
        }

        return new TenxResponse(commandId, parameters, tenxStreams);
    }
}
