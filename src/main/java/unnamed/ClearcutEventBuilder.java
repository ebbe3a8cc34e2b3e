/*
 * Builds a LogEventParcelable for one clearcut event from a ClearcutLogSession and a ByteString
 * payload. The constructor stores the payload in the ProcessorConfig held by the inherited builder
 * and adds bit 0x800 to its mode. build() gathers the session's log source, the app version code,
 * identifier settings and event code into a PlayLoggerContext. It then reads a device boolean flag
 * and packs the config with the builder's string, int, token and string-set fields.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.content.Context;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClearcutLogDefaultConfig;

import java.util.ArrayList;
import java.util.Set;
import com.google.protobuf.ByteString;

public final class ClearcutEventBuilder extends LogEventBuilder {
    public ClearcutEventBuilder(ClearcutLogSession session, ByteString data) {
        super(session);
        ProcessorConfigBuilder configBuilder = this.builder;
        // copyOnWrite is called before writing to instance, so the fields are set on a mutable
        // message and not on one already built.
        configBuilder.copyOnWrite();
        ProcessorConfig config = (ProcessorConfig)configBuilder.instance;
        ProcessorConfig defaultConfig = ProcessorConfig.DEFAULT_INSTANCE;
        // The OR keeps any mode bits already set and adds 0x800; for example, mode 0x1 becomes
        // 0x801.
        config.mode = 0x800 | config.mode;
        config.data = data;
    }

    @Override
    public final LogEventParcelable build() {
        ProcessorConfig config = (ProcessorConfig)this.builder.build();
        ClearcutLogSession session = (ClearcutLogSession)this.validator;
        String logSource = session.logSource;
        Context context = session.appContext;
        int versionCode = LogValidator.getVersionCode(context);
        String accountName = this.accountName;
        int eventCode = this.eventCode;
        // An event code of 0 means none was set on this builder, so the validator's default is
        // used.
        if(eventCode == 0) {
            eventCode = this.validator.defaultEventCode;
        }

        IdentifierTypeSet identifierTypes = session.identifierTypes;
        ImmutableSet types = identifierTypes.types;
        boolean hasAndroidId = types.contains(IdentifierType.ANDROID_ID);
        IdentifierTypeSet none = IdentifierTypeSet.NONE;
        // True only when the session's identifier set equals NONE, meaning no identifier types are
        // allowed.
        boolean noIdentifiers = (none instanceof IdentifierTypeSet) && types.equals(none.types);
        // PlayLoggerContext receives the code minus one, so event code 1 is passed as 0.
        int eventCodeIndex = eventCode - 1;
        if(eventCode == 0) {
            throw null;
        }

        String tag = this.tag;
        // getMask gives 0 for the ALL set and otherwise -1 with each member's bit cleared.
        int mask = identifierTypes.getMask();
        PlayLoggerContext playLoggerContext = new PlayLoggerContext(logSource, versionCode, -1, tag, hasAndroidId, accountName, noIdentifiers, eventCodeIndex, null, false, mask);
        ClearcutLogFlags flags = ClearcutLogDefaultConfig.a.b;
        // The cached flag at index 4 is used when present. Otherwise the factory creates it from
        // the id string shown with a default of false.
        Object cachedFlag = ClearcutLogFlags.CACHED_FLAGS.get(4);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)(cachedFlag == null
                ? ClearcutLogFlags.FLAG_FACTORY.d(4, "45877368", false) : cachedFlag);
        int flagVersion = flag.c;
        boolean flagEnabled;
        // The stored boolean is used when the flag's version is set and at least as high as the
        // value it is compared with. Otherwise the flag is evaluated against the context.
        if(flagVersion != -1 && flagVersion >= flag.d.b) {
            flagEnabled = flag.b;
        }
        else {
            flagEnabled = (Boolean)flag.ef(flag, context);
        }

        // With the flag on, only the serialized bytes are passed on.
        ProcessorConfig passedConfig = !flagEnabled ? config : null;
        // The config is serialized whichever way the flag goes, so the bytes are always passed.
        byte[] configBytes = config.toByteArray();
        ArrayList stringList = this.stringList;
        // Null lists and sets stay null instead of becoming empty arrays.
        String[] strings = stringList == null ? null : ((String[])stringList.toArray(LogValidator.EMPTY_STRING_ARRAY));
        int[] ints = LogValidator.toIntArray(this.intArray);
        ArrayList tokenList = this.tokenList;
        ExperimentTokens[] experimentTokens = tokenList == null ? null : ((ExperimentTokens[])tokenList.toArray(LogValidator.EMPTY_TOKEN_ARRAY));
        Set stringSet = this.stringSet;
        String[] setStrings = stringSet == null ? null : ((String[])stringSet.toArray(LogValidator.EMPTY_STRING_ARRAY));
        int channels = config.channels;
        return new LogEventParcelable(playLoggerContext, passedConfig, configBytes, strings, ints, experimentTokens, setStrings, channels);
    }

    @Override
    public final void setSamplingRate(double rate) {
    }

    @Override
    public final void discard() {
        throw null;
    }
}
