/*
 * Builds an AdShieldConfig message from the experiment flags and the session id, then wraps it in
 * a new AdShieldClient on each get. The flags choose the mode and the personalization flag. Only
 * when one gate flag is present do they also fill nested BidConfig and VideoConfig messages. Every
 * field write first calls copyOnWrite on its builder and then sets that field's bit in the
 * message's flags, so the built message records which fields were set. The client takes the
 * requester's delegate only when hasDelegate is true.
 */
package com.google.android.libraries.youtube.ads.converter;

import com.google.common.base.Supplier;

import unnamed.AdSignalsContextHolder;
import unnamed.AdSignalsRequesterState;
import unnamed.ExperimentFlags;
import unnamed.AdSignalFlags;
import unnamed.StartupConstants;
import unnamed.AdShieldConfigBuilder;
import unnamed.AdShieldConfig;
import unnamed.BidConfigBuilder;
import unnamed.BidConfig;
import unnamed.VideoConfigBuilder;
import unnamed.VideoConfig;
import unnamed.AdShieldClient;

public final class DefaultAdSignalsRequester$$ExternalSyntheticLambda0 implements Supplier {
    public final AdSignalsRequesterState requester;
    public final AdSignalsContextHolder contextHolder;
    public final String sessionId;
    public final ExperimentFlags flags;

    public DefaultAdSignalsRequester$$ExternalSyntheticLambda0(AdSignalsRequesterState requester, AdSignalsContextHolder contextHolder, String sessionId, ExperimentFlags flags) {
        this.requester = requester;
        this.contextHolder = contextHolder;
        this.sessionId = sessionId;
        this.flags = flags;
    }

    @Override
    public final Object get() {
        AdShieldConfig adShieldConfig;
        int bidValue;
        int initialValue = StartupConstants.VALUE;
        AdSignalsRequesterState requester = this.requester;
        ExperimentFlags flags = this.flags;
        // The level stays -1 unless its gate flag is present, so an absent gate can never yield
        // level 2.
        long signalLevel = -1;
        if (flags.has(1073808284)) {
            signalLevel = flags.getInt(1073873822);
        }
        // limited holds only for level 2 or when the personalization-off flag is set. For example,
        // level 1 with that flag absent leaves limited false.
        boolean limited = true;
        if (signalLevel != 2) {
            limited = false;
        }
        boolean personalizationOff = flags.has(1073808281);
        if (personalizationOff) {
            limited = true;
        }
        AdShieldConfigBuilder builder = (AdShieldConfigBuilder) AdShieldConfig.DEFAULT_INSTANCE.createBuilder();
        // A limited request gets modeValue 3 and stores mode 2. Otherwise modeValue is 2 and mode
        // stores 1.
        int modeValue = 3;
        if (true != limited) {
            modeValue = 2;
        }
        // copyOnWrite must precede each direct write to builder.instance, so a builder whose
        // instance was already built is not changed underneath that built message.
        builder.copyOnWrite();
        AdShieldConfig adShieldConfig2 = (AdShieldConfig) builder.instance;
        adShieldConfig2.mode = modeValue - 1;
        adShieldConfig2.flags |= 1;
        // personalized is the inverse of the flag that also forced limited above, so a limited
        // request can still be personalized when only the level was 2.
        boolean personalized = !personalizationOff;
        builder.copyOnWrite();
        AdShieldConfig adShieldConfig3 = (AdShieldConfig) builder.instance;
        adShieldConfig3.flags |= 2;
        adShieldConfig3.personalized = personalized;
        String str = this.sessionId;
        builder.copyOnWrite();
        AdShieldConfig adShieldConfig4 = (AdShieldConfig) builder.instance;
        adShieldConfig4.flags |= 4;
        adShieldConfig4.sessionId = str;
        builder.copyOnWrite();
        AdShieldConfig adShieldConfig5 = (AdShieldConfig) builder.instance;
        adShieldConfig5.flags |= 16;
        adShieldConfig5.debug = false;
        // Without this gate flag, the bidConfig and videoConfig fields stay unset and their bits
        // 32 and 64 stay clear.
        if (flags.has(1073807934)) {
            BidConfigBuilder bidBuilder = (BidConfigBuilder) BidConfig.DEFAULT_INSTANCE.createBuilder();
            boolean has = flags.has(1073807925);
            bidBuilder.copyOnWrite();
            BidConfig bidConfig = (BidConfig) bidBuilder.instance;
            bidConfig.flags |= 4;
            bidConfig.flagA = has;
            boolean has2 = flags.has(1073807926);
            bidBuilder.copyOnWrite();
            BidConfig bidConfig2 = (BidConfig) bidBuilder.instance;
            bidConfig2.flags |= 16;
            bidConfig2.flagB = has2;
            // The int flag maps 1 to 100, 2 to 2500 and 3 to 5. Any other value gives 0, and the
            // field is then left unset.
            if (flags.getInt(1073873463) == 1) {
                bidValue = 100;
            } else if (flags.getInt(1073873463) == 2) {
                bidValue = 2500;
            } else {
                bidValue = flags.getInt(1073873463) == 3 ? 5 : 0;
            }
            if (bidValue != 0) {
                bidBuilder.copyOnWrite();
                BidConfig bidConfig3 = (BidConfig) bidBuilder.instance;
                bidConfig3.flags |= 2;
                bidConfig3.value = bidValue;
            }
            VideoConfigBuilder videoBuilder = (VideoConfigBuilder) VideoConfig.DEFAULT_INSTANCE.createBuilder();
            boolean has3 = flags.has(1073807929);
            videoBuilder.copyOnWrite();
            VideoConfig videoConfig = (VideoConfig) videoBuilder.instance;
            videoConfig.flags |= 2;
            videoConfig.enabled = has3;
            // A zero from getPriority or getTimeout leaves the matching field and its bit unset.
            // Nonzero values go into count (bit 1) and limit (bit 16).
            int priority = AdSignalFlags.getPriority(flags);
            if (priority != 0) {
                videoBuilder.copyOnWrite();
                VideoConfig videoConfig2 = (VideoConfig) videoBuilder.instance;
                videoConfig2.flags |= 1;
                videoConfig2.count = priority;
            }
            int timeout = AdSignalFlags.getTimeout(flags);
            if (timeout != 0) {
                videoBuilder.copyOnWrite();
                VideoConfig videoConfig3 = (VideoConfig) videoBuilder.instance;
                videoConfig3.flags |= 16;
                videoConfig3.limit = timeout;
            }
            // Each nested message is built before it is attached. The getClass call throws on
            // null, and the parent's bit is set for each one: 32 for the bid config, 64 for the
            // video config.
            BidConfig bidConfig4 = (BidConfig) bidBuilder.build();
            builder.copyOnWrite();
            AdShieldConfig adShieldConfig6 = (AdShieldConfig) builder.instance;
            bidConfig4.getClass();
            adShieldConfig6.bidConfig = bidConfig4;
            adShieldConfig6.flags |= 32;
            VideoConfig videoConfig4 = (VideoConfig) videoBuilder.build();
            builder.copyOnWrite();
            AdShieldConfig adShieldConfig7 = (AdShieldConfig) builder.instance;
            videoConfig4.getClass();
            adShieldConfig7.videoConfig = videoConfig4;
            adShieldConfig7.flags |= 64;
        }
        AdSignalsContextHolder contextHolder = this.contextHolder;
        adShieldConfig = (AdShieldConfig) builder.build();
        // The delegate is passed only when hasDelegate is true. Otherwise the two-argument
        // constructor is used with the same context and config.
        if (requester.hasDelegate) {
            return new AdShieldClient(contextHolder.context, requester.delegate, adShieldConfig);
        }
        return new AdShieldClient(contextHolder.context, adShieldConfig);
    }
}
