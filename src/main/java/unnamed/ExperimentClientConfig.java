/*
 * Answers experiment-flag queries by reading typed values from the experiment config of two
 * injected FlagValues. Each getter follows one FlagValues to its snapshot and then to the
 * ExperimentConfig, using the default instance when none is present. It looks up one fixed numeric
 * key in the flags map and returns the stored value only when the flag's value case matches the
 * type it expects. Otherwise it returns 0, false or an empty set. The set getter parses a protobuf
 * byte payload into an IntListMessage and collects its elements into an ImmutableSet. The
 * lifecycle hooks are empty and keep no state, so flag reads do not depend on which of them were
 * called or in what order.
 */
package unnamed;

import android.util.Log;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holds only its two FlagValues and caches nothing, so every call reads whatever snapshot the
 * FlagValues holds at that moment.
 */
final class ExperimentClientConfig implements ClientConfig2 {
    /**
     * Source for getLongValue and every boolean getter except isFlagFive.
     */
    private final FlagValues flags;
    /**
     * Read only by getSetValue and isFlagFive; despite its name it is never consulted when flags
     * lacks a value.
     */
    private final FlagValues fallbackFlags;

    public ExperimentClientConfig(FlagValues flags, FlagValues fallbackFlags) {
        this.flags = flags;
        this.fallbackFlags = fallbackFlags;
    }

    /**
     * Empty, like every other lifecycle hook here; nothing needs to run before the getters.
     */
    @Override
    public final void onStart() {
    }

    /**
     * Returns the long stored under one fixed key, or 0 when there is no snapshot, no such flag,
     * or a flag of another type.
     */
    @Override
    public final long getLongValue() {
        FlagValues flagsRef = flags;
        if (flagsRef.midOffset + 1 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshotRef = flagsRef.snapshot;
        long result = 0L;
        // With no snapshot the result stays 0.
        if (snapshotRef != null) {
            ExperimentConfig config = snapshotRef.getConfig().experimentConfig;
            // A snapshot without an experiment config reads from the default instance instead of
            // failing.
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            // getClass here serves only to throw NullPointerException if config were still null.
            config.getClass();
            // Flags are keyed by boxed Long ids; a missing key returns null, which leaves the
            // result at 0.
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(Long.valueOf(45663039L));
            if (flag != null) {
                // Only value case 2 is read, as a Long; for example, a boolean stored under this
                // key has another case, so 0 is returned.
                int key = flag.valueCase == 2 ? 1 : -1;
                if (key != -1) {
                    result = (Long) flag.value;
                }
            }
        }
        return result;
    }

    /**
     * Always the empty string; no flag is read.
     */
    @Override
    public final String getStringValue() {
        return "";
    }

    @Override
    public final Set getSetValue() {
        IntListMessage message;
        // Reads from fallbackFlags, not flags.
        FlagValues fv2 = fallbackFlags;
        if (fv2.finalOffset >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        if (fv2.snapshot != null) {
            ExperimentConfig config =
                fv2.snapshot.getConfig().experimentConfig;

            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;

            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(Long.valueOf(45426402L));

            // payload stays null only when the flag is absent; a flag of any case other than 5
            // counts as an empty payload, which parses to an empty message.
            ByteString payload = null;
            if (flag != null) {
                if (flag.valueCase == 5) {
                    payload = (ByteString) flag.value;
                } else {
                    payload = ByteString.EMPTY;
                }
            }

            // Starting from the default instance means that, if both parses below fail, the method
            // still has a message to stream and returns an empty set.
            message = IntListMessage.defaultInstance;

            if (payload != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    registry.getClass();

                    // Parses the payload with the empty extension registry, so only the message's
                    // own fields are read.
                    message = (IntListMessage) message.getParserForType().parseFrom(payload, registry);
                } catch (InvalidProtocolBufferException e) {
                    // A payload that cannot be parsed is logged, not thrown, and the code falls
                    // back to parsing empty bytes.
                    String msg = "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage()));
                    Log.e("ExperimentFlagUtil", msg, null);

                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteString empty = ByteString.EMPTY;
                        ByteString data;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            data = empty;
                        } catch (InvalidProtocolBufferException ex) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
                        }
                        data.getClass();

                        ExtensionRegistryLite registry2 = ExtensionRegistryLite.getEmptyRegistry();
                        registry2.getClass();

                        // Parsing empty bytes yields a message with no elements, so the set
                        // returned is empty.
                        message = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(data, registry2);
                    } catch (InvalidProtocolBufferException ex) {
                        // If even the empty parse fails, message keeps the default instance
                        // assigned above.
                        String msg2 = "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(ex.getMessage()));
                        Log.e("ExperimentFlagUtil", msg2, null);
                    }
                }
            } else {
                // Flag absent: the same empty-bytes parse, so the result is an empty set.
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ByteString empty = ByteString.EMPTY;
                    ByteString data;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        data = empty;
                    } catch (InvalidProtocolBufferException ex) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
                    }
                    data.getClass();

                    ExtensionRegistryLite registry2 = ExtensionRegistryLite.getEmptyRegistry();
                    registry2.getClass();

                    message = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(data, registry2);
                } catch (InvalidProtocolBufferException e) {
                    String msg3 = "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage()));
                    Log.e("ExperimentFlagUtil", msg3, null);
                }
            }
            // getClass only guards against a null message before streaming.
            message.getClass();
        } else {
            // No snapshot: the result is built from empty bytes, giving an empty set.
            message = IntListMessage.defaultInstance;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString empty = ByteString.EMPTY;
                ByteString data;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    data = empty;
                } catch (InvalidProtocolBufferException ex) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
                }
                data.getClass();

                ExtensionRegistryLite registry2 = ExtensionRegistryLite.getEmptyRegistry();
                registry2.getClass();

                message = (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom(data, registry2);
            } catch (InvalidProtocolBufferException e) {
                String msg4 = "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage()));
                Log.e("ExperimentFlagUtil", msg4, null);
            }
            message.getClass();
        }

        // Collects into a Guava ImmutableSet, which drops duplicates and keeps first-seen order;
        // for example, elements 4, 2, 4 give the set {4, 2}.
        return (Set) Collection$_EL.stream(message.b).collect(ImmutableSet.toImmutableSet());
    }

    /**
     * Returns the boolean stored under one fixed key of flags; like the other boolean getters it
     * answers false without a snapshot.
     */
    @Override
    public final boolean isFlagOne() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 9 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        // false is also the answer when the flag is missing or holds a non-boolean value.
        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45545777L));
            // Only value case 1 is cast to Boolean; any other case leaves false, so a mistyped
            // flag never throws here.
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagTwo() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 31 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45867251L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagThree() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 21 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45683269L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagFour() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 32 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45875841L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * The only boolean getter that reads fallbackFlags rather than flags.
     */
    @Override
    public final boolean isFlagFive() {
        FlagValues flagsRef = fallbackFlags;
        if (flagsRef.startOffset + 7 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45424395L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagSix() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 33 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45876026L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagSeven() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 26 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45721945L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagEight() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 27 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45773176L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagNine() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 28 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45785525L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * Same lookup as isFlagOne, under a different key of flags.
     */
    @Override
    public final boolean isFlagTen() {
        FlagValues flagsRef = flags;
        if (flagsRef.startOffset + 25 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;

        boolean result = false;
        if (flagsRef.snapshot != null) {
            ExperimentConfig exp = flagsRef.snapshot.getConfig().experimentConfig;
            if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
            exp.getClass();
            ExperimentFlag ef = (ExperimentFlag) exp.flags.get(Long.valueOf(45712456L));
            if (ef != null && ef.valueCase == 1) {
                result = (Boolean) ef.value;
            }
        }
        return result;
    }

    /**
     * This hook and all the ones below are empty: they neither load nor clear flag state.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory() {
    }

    @Override
    public final void onSave() {
    }

    @Override
    public final void onRestore() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onFocus() {
    }

    @Override
    public final void onBlur() {
    }

    @Override
    public final void onTouch() {
    }

    @Override
    public final void onReset() {
    }
}
