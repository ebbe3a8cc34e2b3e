/*
 * Sanitizes outgoing intents and logs intent events. sanitizeIntent classifies the target
 * component into ActionArgFlags. Internal targets are returned unchanged; other intents pass
 * through ExtrasFilter, and a random sample of the results is logged as IntentEvent protos built
 * by newEventBuilder, addExtras, addReasons and toExtraValue, then sent by dispatch. logIntent
 * separately records tracked intents, skipping repeats through a five-entry LRU cache guarded by
 * synchronized(this). The activityInfoCache is shared across calls and guarded by lock.
 */
package unnamed;

import androidx.collection.LruCache;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;
import j$.util.concurrent.ThreadLocalRandom;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class IntentEventLogger implements IntentSender {
    private final Context context;
    public final Provider loggerProvider;
    private final FeatureFlags flags;
    private final ScheduledExecutorService executor;
    /**
     * Optional component sets read in sanitizeIntent: a trusted match makes the intent internal,
     * an exempt match does not.
     */
    private final Lazy trustedComponents;
    private final Lazy exemptComponents;
    private final ExtrasFilter extrasFilter;
    /**
     * False when the optional is empty. While false, sanitizeIntent returns every intent
     * unchanged.
     */
    private final boolean enabled;
    /**
     * Up to five intents already logged by logIntent; only touched inside synchronized(this).
     */
    private final LruCache recentIntents;
    private final Object lock = new Object();
    /**
     * ActivityInfo per component for sanitizeIntent; every read and write holds lock.
     */
    private final Map activityInfoCache = new HashMap();

    public IntentEventLogger(Context context, Optional optional, Provider provider, Provider provider2, FeatureFlags featureFlags, ScheduledExecutorService scheduledExecutorService, Lazy trustedComponents, Lazy exemptComponents) {
        this.context = context;
        this.loggerProvider = provider;
        this.flags = featureFlags;
        this.executor = scheduledExecutorService;
        this.trustedComponents = trustedComponents;
        this.exemptComponents = exemptComponents;
        this.extrasFilter = new ExtrasFilter(provider2);
        this.enabled = ((Boolean) optional.orElse(false)).booleanValue();
        this.recentIntents = new LruCache(5);
        Optional previous = InstanceHolder.instance;
        // Each construction replaces the shared instance, so the holder always points at the
        // newest logger.
        InstanceHolder.instance = Optional.of(this);
    }

    /**
     * Sets the component's package and class, the action and data string when non-null, and the
     * flags always. Each bitField0 bit marks a field as present: component 1, action 2, flags 4,
     * data 32.
     */
    private static IntentEventBuilder newEventBuilder(ComponentName componentName, String str, String str2, int i) {
        IntentEventBuilder createBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (componentName != null) {
            ComponentProtoBuilder createBuilder2 = ComponentProto.DEFAULT_INSTANCE.createBuilder();
            String packageName = componentName.getPackageName();
            // copyOnWrite precedes every write so the builder mutates its own instance rather than
            // a message it already built.
            createBuilder2.copyOnWrite();
            ComponentProto componentProto = (ComponentProto) createBuilder2.instance;
            // getClass() throws NullPointerException on null, which keeps nulls out of proto
            // fields.
            packageName.getClass();
            componentProto.bitField0 |= 1;
            componentProto.packageName = packageName;
            String className = componentName.getClassName();
            createBuilder2.copyOnWrite();
            ComponentProto componentProto2 = (ComponentProto) createBuilder2.instance;
            className.getClass();
            componentProto2.bitField0 |= 2;
            componentProto2.className = className;
            ComponentProto componentProto3 = (ComponentProto) createBuilder2.build();
            createBuilder.copyOnWrite();
            IntentEvent event = (IntentEvent) createBuilder.instance;
            componentProto3.getClass();
            event.component = componentProto3;
            event.bitField0 |= 1;
        }
        if (str != null) {
            createBuilder.copyOnWrite();
            IntentEvent event2 = (IntentEvent) createBuilder.instance;
            event2.bitField0 |= 2;
            event2.action = str;
        }
        if (str2 != null) {
            createBuilder.copyOnWrite();
            IntentEvent event3 = (IntentEvent) createBuilder.instance;
            event3.bitField0 |= 32;
            event3.dataString = str2;
        }
        createBuilder.copyOnWrite();
        IntentEvent event4 = (IntentEvent) createBuilder.instance;
        event4.bitField0 |= 4;
        event4.flags = i;
        return createBuilder;
    }

    /**
     * Always records the key. The value is stored by type with a matching valueCase: bytes 2,
     * Integer 3, String 4, anything else via toString 5. Byte arrays and strings are capped at
     * 2048 units, and a null value leaves only the key.
     */
    private final ExtraValue toExtraValue(String str, Object obj) {
        ExtraValueBuilder createBuilder = ExtraValue.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        ExtraValue extraValue = (ExtraValue) createBuilder.instance;
        str.getClass();
        extraValue.bitField0 |= 1;
        extraValue.key = str;
        int token = FlagAccess.token;
        // With this flag on, the key alone is logged and the value is never read.
        if (this.flags.isEnabled(72318)) {
            return createBuilder.build();
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            // An oversized array keeps its first 2048 bytes and sets truncated: a 5000-byte array
            // becomes 2048 bytes with truncated true. Strings are cut the same way below, but
            // without the flag.
            if (length > 2048) {
                ByteString empty = ByteString.EMPTY;
                ByteString truncatedBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (length < 2048) throw new IndexOutOfBoundsException("End index: 2048 >= " + length);
                    byte[] bArr2 = new byte[2048];
                    System.arraycopy(bArr, 0, bArr2, 0, 2048);
                    truncatedBytes = ByteString.copyFrom(bArr2);
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                createBuilder.copyOnWrite();
                ExtraValue extraValue2 = (ExtraValue) createBuilder.instance;
                extraValue2.valueCase = 2;
                extraValue2.value = truncatedBytes;
                createBuilder.copyOnWrite();
                ExtraValue extraValue3 = (ExtraValue) createBuilder.instance;
                extraValue3.bitField0 |= 2;
                extraValue3.truncated = true;
            } else {
                ByteString empty2 = ByteString.EMPTY;
                ByteString bytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A zero-length array maps straight to ByteString.EMPTY.
                    if (length == 0) {
                        bytes = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        byte[] bArr2 = new byte[length];
                        System.arraycopy(bArr, 0, bArr2, 0, length);
                        bytes = ByteString.copyFrom(bArr2);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                createBuilder.copyOnWrite();
                ExtraValue extraValue4 = (ExtraValue) createBuilder.instance;
                bytes.getClass();
                extraValue4.valueCase = 2;
                extraValue4.value = bytes;
            }
        } else if (obj instanceof String) {
            String str2 = (String) obj;
            if (str2.length() > 2048) {
                str2 = str2.substring(0, 2048);
            }
            createBuilder.copyOnWrite();
            ExtraValue extraValue5 = (ExtraValue) createBuilder.instance;
            str2.getClass();
            extraValue5.valueCase = 4;
            extraValue5.value = str2;
        } else if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            createBuilder.copyOnWrite();
            ExtraValue extraValue6 = (ExtraValue) createBuilder.instance;
            extraValue6.valueCase = 3;
            extraValue6.value = Integer.valueOf(intValue);
        } else if (obj != null) {
            String obj2 = obj.toString();
            if (obj2.length() > 2048) {
                obj2 = obj2.substring(0, 2048);
            }
            createBuilder.copyOnWrite();
            ExtraValue extraValue7 = (ExtraValue) createBuilder.instance;
            obj2.getClass();
            extraValue7.valueCase = 5;
            extraValue7.value = obj2;
        }
        return createBuilder.build();
    }

    /**
     * Appends each extra currently in the intent to the event's repeated extras. The list is
     * replaced with a mutable copy first when it cannot be modified.
     */
    private final void addExtras(IntentEventBuilder builder, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String str : extras.keySet()) {
                ExtraValue extraValue = toExtraValue(str, extras.get(str));
                builder.copyOnWrite();
                IntentEvent event = (IntentEvent) builder.instance;
                IntentEvent defaultInstance = IntentEvent.DEFAULT_INSTANCE;
                extraValue.getClass();
                Internal.ProtobufList eventExtras = event.extras;
                if (!eventExtras.isModifiable()) {
                    event.extras = GeneratedMessageLite.mutableCopy(eventExtras);
                }
                event.extras.add(extraValue);
            }
        }
    }

    /**
     * If the logger's queue is enabled, creates a request, sets its timestamp from
     * queue.getTimeoutMs() and enqueues it. Otherwise it hands a SendActionTask to the executor.
     * Either delegate read being unset throws IllegalStateException.
     */
    private final void dispatch(IntentEventBuilder builder) {
        DelegatingProvider factory = (DelegatingProvider) this.loggerProvider;
        InjectProvider delegate = factory.delegate;
        if (delegate != null) {
            if (((EventLogger) delegate.get()).queueEnabled) {
                InjectProvider delegate2 = factory.delegate;
                if (delegate2 != null) {
                    BaseRequest3 request = ((EventLogger) delegate2.get()).createRequest(builder, EventType.ANDROID_INTENT_EVENT);
                    EventQueue queue = request.dispatcher.queue;
                    request.timestamp = queue.getTimeoutMs();
                    queue.addEvent(request);
                    return;
                }
                throw new IllegalStateException();
            }
            this.executor.execute(TaskWrapper.wrap(new SendActionTask(this, builder)));
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Logs the intent as it stands, with filtered false, all current extras and its reasons; i2 of
     * 2 also marks it self-targeted.
     */
    private final void logUnfiltered(Intent intent, ActionArgFlags takeOnly, int i2) {
        IntentEventBuilder builder = newEventBuilder(intent.getComponent(), intent.getAction(), intent.getDataString(), intent.getFlags());
        FilterInfoBuilder createBuilder = FilterInfo.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        FilterInfo filterInfo = (FilterInfo) createBuilder.instance;
        filterInfo.bitField0 |= 1;
        filterInfo.filtered = false;
        builder.copyOnWrite();
        IntentEvent event = (IntentEvent) builder.instance;
        FilterInfo built = createBuilder.build();
        IntentEvent defaultInstance = IntentEvent.DEFAULT_INSTANCE;
        built.getClass();
        event.filterInfo = built;
        event.bitField0 |= 8;
        if (i2 == 2) {
            builder.copyOnWrite();
            IntentEvent event2 = (IntentEvent) builder.instance;
            event2.bitField0 |= 16;
            event2.selfTargeted = true;
        }
        addExtras(builder, intent);
        addReasons(builder, takeOnly, i2);
        dispatch(builder);
    }

    /**
     * Stores the flags' reason minus one, then adds 4 when i2 is 3 or 6 when i2 is 4; other i2
     * values add nothing more.
     */
    private static final void addReasons(IntentEventBuilder builder, ActionArgFlags actionArgFlags, int i2) {
        ReasonListBuilder createBuilder = ReasonList.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        ReasonList reasonList = (ReasonList) createBuilder.instance;
        Internal.IntList reasons = reasonList.reasons;
        if (!reasons.isModifiable()) {
            reasonList.reasons = GeneratedMessageLite.mutableCopy(reasons);
        }
        Internal.IntList reasons2 = reasonList.reasons;
        int reason = actionArgFlags.reason;
        reasons2.addInt(reason - 1);
        if (i2 == 3) {
            createBuilder.copyOnWrite();
            ReasonList reasonList2 = (ReasonList) createBuilder.instance;
            Internal.IntList reasons3 = reasonList2.reasons;
            if (!reasons3.isModifiable()) {
                reasonList2.reasons = GeneratedMessageLite.mutableCopy(reasons3);
            }
            reasonList2.reasons.addInt(4);
        } else if (i2 == 4) {
            createBuilder.copyOnWrite();
            ReasonList reasonList3 = (ReasonList) createBuilder.instance;
            Internal.IntList reasons4 = reasonList3.reasons;
            if (!reasons4.isModifiable()) {
                reasonList3.reasons = GeneratedMessageLite.mutableCopy(reasons4);
            }
            reasonList3.reasons.addInt(6);
        }
        builder.copyOnWrite();
        IntentEvent event = (IntentEvent) builder.instance;
        IntentEvent defaultInstance = IntentEvent.DEFAULT_INSTANCE;
        ReasonList built = createBuilder.build();
        built.getClass();
        event.reasons = built;
        event.bitField0 |= 128;
    }

    @Override
    public final void logIntent(Intent intent, Class cls) {
        int token = FlagAccess.token;
        if (this.flags.isEnabled(72327)) {
            synchronized (this) {
                LruCache cache = this.recentIntents;
                // An intent already in the cache is skipped. It is added only after the event has
                // been handed off.
                if (cache.get(intent) == null) {
                    intent.putExtra("GIBB_ID", ThreadLocalRandom.current().nextLong());
                    IntentEventBuilder builder = newEventBuilder(intent.getComponent(), intent.getAction(), intent.getDataString(), intent.getFlags());
                    builder.copyOnWrite();
                    IntentEvent event = (IntentEvent) builder.instance;
                    IntentEvent defaultInstance = IntentEvent.DEFAULT_INSTANCE;
                    event.bitField0 |= 64;
                    event.tracked = true;
                    addExtras(builder, intent);
                    String canonicalName = cls.getCanonicalName();
                    if (canonicalName != null) {
                        builder.copyOnWrite();
                        IntentEvent event2 = (IntentEvent) builder.instance;
                        event2.bitField0 |= 256;
                        event2.callerClass = canonicalName;
                    }
                    InjectProvider delegate = ((DelegatingProvider) this.loggerProvider).delegate;
                    if (delegate != null) {
                        EventLogger eventLogger = (EventLogger) delegate.get();
                        // Unlike dispatch, this path logs on the calling thread by wrapping the
                        // event as a LogEvent payload with payloadCase 488.
                        if (eventLogger.queueEnabled) {
                            BaseRequest3 request = eventLogger.createRequest(builder, EventType.ANDROID_INTENT_EVENT);
                            EventQueue queue = request.dispatcher.queue;
                            request.timestamp = queue.getTimeoutMs();
                            queue.addEvent(request);
                        } else {
                            LogEventBuilder createBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder();
                            createBuilder.copyOnWrite();
                            LogEvent logEvent = (LogEvent) createBuilder.instance;
                            IntentEvent built = builder.build();
                            built.getClass();
                            logEvent.payload = built;
                            logEvent.payloadCase = 488;
                            eventLogger.log(createBuilder.build());
                        }
                        cache.put(intent, true);
                    } else {
                        // Thrown before the cache put, after the tagging extra was already added.
                        throw new IllegalStateException();
                    }
                }
            }
        }
    }

    /**
     * Returns the intent to launch, possibly with extras removed, or null for null input. Nothing
     * is done when enabled is false or flag 72283 is on. A null cls would throw before
     * classification finishes.
     */
    public final Intent sanitizeIntent(Class cls, Intent intent, int i2) {
        Intent result = intent;
        if (this.enabled) {
            int token = FlagAccess.token;
            if (!this.flags.isEnabled(72283)) {
                if (intent == null) {
                    return null;
                }
                ComponentName component = intent.getComponent();
                ActionArgFlags actionArgFlags;
                classify:
                {
                    // Classification order is: no component (false, 2); trusted (true, 8); exempt
                    // (false, 9); package lookup fails (false, 3); exported activity or no info
                    // (false, 4); non-exported activity (true, 6).
                    if (component == null) {
                        cls.getName();
                        actionArgFlags = new ActionArgFlags(false, 2);
                    } else {
                        Optional optional = (Optional) this.trustedComponents.get();
                        if (!optional.isPresent() || !((ImmutableSet) optional.get()).contains(component)) {
                            Optional optional2 = (Optional) this.exemptComponents.get();
                            if (!optional2.isPresent() || !((ImmutableSet) optional2.get()).contains(component)) {
                                ActivityInfo activityInfo;
                                // A NameNotFoundException is never cached, so an unknown component
                                // is queried again on every call.
                                synchronized (this.lock) {
                                    activityInfo = (ActivityInfo) this.activityInfoCache.get(component);
                                    if (activityInfo == null) {
                                        try {
                                            activityInfo = this.context.getPackageManager().getActivityInfo(component, 0);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            actionArgFlags = new ActionArgFlags(false, 3);
                                            break classify;
                                        }
                                        if (activityInfo != null) {
                                            this.activityInfoCache.put(component, activityInfo);
                                        }
                                    }
                                }
                                if (activityInfo == null || activityInfo.exported) {
                                    actionArgFlags = new ActionArgFlags(false, 4);
                                } else {
                                    actionArgFlags = new ActionArgFlags(true, 6);
                                }
                            } else {
                                actionArgFlags = new ActionArgFlags(false, 9);
                            }
                        } else {
                            actionArgFlags = new ActionArgFlags(true, 8);
                        }
                    }
                }
                // Internal targets skip filtering. They are logged only with flag 72322 on and
                // always come back unchanged.
                if (actionArgFlags.internal) {
                    if (this.flags.isEnabled(72322)) {
                        logUnfiltered(intent, actionArgFlags, i2);
                        return intent;
                    }
                } else {
                    // For self-targeted calls, the rule key is this app's package plus the
                    // caller's canonical name. It is null when cls has none, as with anonymous or
                    // local classes; a null key finds no rules and every extra is dropped.
                    boolean z = i2 == 2;
                    ComponentName name = null;
                    if (z) {
                        String packageName = this.context.getPackageName();
                        String canonicalName = cls.getCanonicalName();
                        if (packageName != null && canonicalName != null) {
                            name = new ComponentName(packageName, canonicalName);
                        }
                    } else {
                        name = intent.getComponent();
                    }
                    // Only self-targeted calls with flag 72282 on report drops without writing
                    // them back.
                    boolean z2 = z && this.flags.isEnabled(72282);
                    FilterResult filterResult = this.extrasFilter.filter(intent, name, z, z2);
                    // nextInt is uniform in [0, 100000). Unchanged intents are logged when it is
                    // below the 1120860 value, so 50 logs about 50 in 100000. Changed ones are
                    // logged when it is at or above the 1120877 value, so 0 logs all. Flag 72321
                    // forces logging in both cases.
                    int nextInt = ThreadLocalRandom.current().nextInt(100000);
                    boolean modified = filterResult.modified;
                    boolean alwaysLog = this.flags.isEnabled(72321);
                    if (!modified) {
                        if (nextInt < this.flags.getIntValue(1120860) || alwaysLog) {
                            logUnfiltered(intent, actionArgFlags, i2);
                        }
                    } else if (nextInt >= this.flags.getIntValue(1120877) || alwaysLog) {
                        ImmutableList dropped = filterResult.dropped;
                        if (dropped.isEmpty()) {
                            // Extras could not be read at all, so they were all cleared.
                            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/common/activity/GoodIntentions", "logResult", 217, "GoodIntentions.java")).t("GI: poison %s", filterResult.intent.getComponent());
                            Intent intent2 = filterResult.intent;
                            // The poisoned event carries no extras, only filtered and poisoned set
                            // in its FilterInfo.
                            IntentEventBuilder builder = newEventBuilder(intent2.getComponent(), intent2.getAction(), intent2.getDataString(), intent2.getFlags());
                            if (i2 == 2) {
                                builder.copyOnWrite();
                                IntentEvent event = (IntentEvent) builder.instance;
                                IntentEvent defaultInstance = IntentEvent.DEFAULT_INSTANCE;
                                event.bitField0 |= 16;
                                event.selfTargeted = true;
                            }
                            addReasons(builder, actionArgFlags, i2);
                            FilterInfoBuilder createBuilder = FilterInfo.DEFAULT_INSTANCE.createBuilder();
                            createBuilder.copyOnWrite();
                            FilterInfo filterInfo = (FilterInfo) createBuilder.instance;
                            filterInfo.bitField0 |= 1;
                            filterInfo.filtered = true;
                            createBuilder.copyOnWrite();
                            FilterInfo filterInfo2 = (FilterInfo) createBuilder.instance;
                            filterInfo2.bitField0 |= 2;
                            filterInfo2.poisoned = true;
                            builder.copyOnWrite();
                            IntentEvent event3 = (IntentEvent) builder.instance;
                            FilterInfo built = createBuilder.build();
                            IntentEvent defaultInstance2 = IntentEvent.DEFAULT_INSTANCE;
                            built.getClass();
                            event3.filterInfo = built;
                            event3.bitField0 |= 8;
                            dispatch(builder);
                        } else {
                            // Built from name, so a self-targeted event records this app's package
                            // and the caller class rather than the intent's own component.
                            IntentEventBuilder builder2 = newEventBuilder(name, intent.getAction(), intent.getDataString(), intent.getFlags());
                            FilterInfoBuilder createBuilder2 = FilterInfo.DEFAULT_INSTANCE.createBuilder();
                            createBuilder2.copyOnWrite();
                            FilterInfo filterInfo3 = (FilterInfo) createBuilder2.instance;
                            filterInfo3.bitField0 |= 1;
                            filterInfo3.filtered = true;
                            // The cast holds because ExtrasFilter always builds dropped as a
                            // ImmutableList.
                            int size = ((ImmutableList) dropped).size();
                            int index = 0;
                            while (index < size) {
                                // Each dropped entry is converted twice, once into droppedExtras
                                // and once into the event's extras. Dropped extras therefore come
                                // before the extras addExtras appends afterwards.
                                ExtraEntry extraEntry = (ExtraEntry) dropped.get(index);
                                DroppedExtraBuilder createBuilder3 = DroppedExtra.DEFAULT_INSTANCE.createBuilder();
                                String key = extraEntry.key;
                                Object value = extraEntry.value;
                                ExtraValue extraValue = toExtraValue(key, value);
                                createBuilder3.copyOnWrite();
                                DroppedExtra droppedExtra = (DroppedExtra) createBuilder3.instance;
                                extraValue.getClass();
                                droppedExtra.value = extraValue;
                                droppedExtra.bitField0 |= 2;
                                createBuilder2.copyOnWrite();
                                FilterInfo filterInfo4 = (FilterInfo) createBuilder2.instance;
                                DroppedExtra builtDropped = createBuilder3.build();
                                builtDropped.getClass();
                                Internal.ProtobufList droppedExtras = filterInfo4.droppedExtras;
                                if (!droppedExtras.isModifiable()) {
                                    filterInfo4.droppedExtras = GeneratedMessageLite.mutableCopy(droppedExtras);
                                }
                                filterInfo4.droppedExtras.add(builtDropped);
                                Intent intent3 = filterResult.intent;
                                ExtraValue extraValue2 = toExtraValue(key, value);
                                builder2.copyOnWrite();
                                IntentEvent event5 = (IntentEvent) builder2.instance;
                                IntentEvent defaultInstance3 = IntentEvent.DEFAULT_INSTANCE;
                                extraValue2.getClass();
                                Internal.ProtobufList eventExtras = event5.extras;
                                if (!eventExtras.isModifiable()) {
                                    event5.extras = GeneratedMessageLite.mutableCopy(eventExtras);
                                }
                                event5.extras.add(extraValue2);
                                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/common/activity/GoodIntentions", "logResult", 238, "GoodIntentions.java")).B("GI: dropped extra %s, action %s, key %s", intent3.getComponent(), intent3.getAction(), key);
                                index++;
                            }
                            // Reads the intent's extras as they stand after filtering.
                            addExtras(builder2, intent);
                            if (i2 == 2) {
                                builder2.copyOnWrite();
                                IntentEvent event7 = (IntentEvent) builder2.instance;
                                IntentEvent defaultInstance4 = IntentEvent.DEFAULT_INSTANCE;
                                event7.bitField0 |= 16;
                                event7.selfTargeted = true;
                                i2 = 2;
                            }
                            addReasons(builder2, actionArgFlags, i2);
                            builder2.copyOnWrite();
                            IntentEvent event9 = (IntentEvent) builder2.instance;
                            FilterInfo built2 = createBuilder2.build();
                            IntentEvent defaultInstance5 = IntentEvent.DEFAULT_INSTANCE;
                            built2.getClass();
                            event9.filterInfo = built2;
                            event9.bitField0 |= 8;
                            dispatch(builder2);
                        }
                    }
                    // The same object that was passed in, since ExtrasFilter always returns its
                    // input intent.
                    result = filterResult.intent;
                }
            }
        }
        return result;
    }
}
