/*
 * Emits settings-change events through EventLogger, gated by feature flags read from the app
 * components. Each send method checks isEnabled first, then obtains a type 6 record, appends
 * key/value pairs at record.count while advancing count once per pair, and hands the record to its
 * handler. isEnabled requires the tracer check and experiment flag 45767901. isEnabledWithFlag
 * additionally requires flag 45874512, and AccountSettingsApplier uses it for its own record.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.inject.Provider;

public final class AccountSettingsLogger {
    public final EventLogger logger;
    private final Provider appComponentProvider;

    public AccountSettingsLogger(EventLogger logger, Provider appComponentProvider) {
        // A null logger or provider fails here through getClass rather than at the first send.
        logger.getClass();
        appComponentProvider.getClass();
        this.logger = logger;
        this.appComponentProvider = appComponentProvider;
    }

    /**
     * Writes 88642 = 0 and 88641 = 0; sendBoolean writes 88641 = 1, so the second pair tells a
     * reset apart from an explicit value.
     */
    public final void sendReset() {
        if (isEnabled()) {
            EventRecord record = this.logger.getRecord(6);
            int initialValue = StartupConstants.VALUE;
            int count = record.count;
            int[] keys = record.keys;
            keys[count] = 88642;
            int next = count + 1;
            record.count = next;
            long[] values = record.values;
            values[count] = 0L;
            keys[next] = 88641;
            record.count = count + 2;
            values[next] = 0L;
            record.handler.write(record);
        }
    }

    /**
     * Writes the single pair 350787 = 0, the same key sendString uses for its byte count, so a
     * cleared label reads as a zero-length one.
     */
    public final void sendClear() {
        if (isEnabled()) {
            EventRecord record = this.logger.getRecord(6);
            int initialValue = StartupConstants.VALUE;
            int count = record.count;
            record.keys[count] = 350787;
            record.count = count + 1;
            record.values[count] = 0L;
            record.handler.write(record);
        }
    }

    /**
     * Logs 88642 as 1 for true or 0 for false, followed by 88641 = 1. Example: sendBoolean(false)
     * appends 88642 = 0 and 88641 = 1, then writes the record.
     */
    public final void sendBoolean(boolean value) {
        if (isEnabled()) {
            EventRecord record = this.logger.getRecord(6);
            int initialValue = StartupConstants.VALUE;
            long longValue = true != value ? 0L : 1L;
            int count = record.count;
            int[] keys = record.keys;
            keys[count] = 88642;
            int next = count + 1;
            record.count = next;
            long[] values = record.values;
            values[count] = longValue;
            keys[next] = 88641;
            record.count = count + 2;
            values[next] = 1L;
            record.handler.write(record);
        }
    }

    public final void sendString(String s) {
        // A null string throws NullPointerException here even when logging is disabled, because
        // this check runs before isEnabled.
        s.getClass();
        if (isEnabled()) {
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytes = s.getBytes(charset);
            bytes.getClass();
            // Only the first 16 bytes of the string are logged.
            byte[] bs = Arrays.copyOf(bytes, 16);
            bs.getClass();
            // bs is always 16 bytes and is zero padded when the string is shorter, so min records
            // how many bytes are real. Example: "abc" encodes to 3 bytes, giving bs with 13
            // trailing zeros and value 3; a 20-byte string gives value 16.
            int min = Math.min(bytes.length, 16);
            EventRecord record = this.logger.getRecord(6);
            int initialValue = StartupConstants.VALUE;
            int count = record.count;
            record.keys[count] = 350787;
            record.count = count + 1;
            record.values[count] = min;
            // The padded 16 bytes go under 8411776, after the count pair.
            record.addBytes(8411776, bs);
            record.handler.write(record);
        }
    }

    /**
     * Returns true only when the tracer reports 1073830464 and a config snapshot holds flag
     * 45767901 as a true boolean; every other path, including a missing snapshot or a missing
     * flag, falls through to false. A provider that returns null throws NullPointerException at
     * getClass.
     */
    public final boolean isEnabled() {
        Object o = this.appComponentProvider.get();
        o.getClass();
        AppComponents appComponents = (AppComponents) o;
        EventLogger flagsTracer = appComponents.tracer;
        int initialValue = StartupConstants.VALUE;
        if (flagsTracer.has(1073830464)) {
            FlagValues flags = appComponents.decoder;
            if (flags.startOffset + 273 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().s;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45767901L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null) {
                    int type = flag.valueCase;
                    boolean result = true;
                    if (type == 1 && (Boolean) flag.value) {
                        return result;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Repeats the isEnabled checks and, only once they pass, reads flag 45874512 from a second
     * getConfig() call on the same snapshot; both flags must be true booleans.
     */
    public final boolean isEnabledWithFlag() {
        Object o = this.appComponentProvider.get();
        o.getClass();
        AppComponents appComponents = (AppComponents) o;
        EventLogger flagsTracer = appComponents.tracer;
        int initialValue = StartupConstants.VALUE;
        if (flagsTracer.has(1073830464)) {
            FlagValues flags = appComponents.decoder;
            int startOffset = flags.startOffset;
            if (startOffset + 273 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = flags.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().s;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45767901L);
                ExperimentFlag flag2 = null;
                if (flag == null) {
                    flag = null;
                }
                if (flag != null) {
                    int type = flag.valueCase;
                    boolean result = true;
                    if (type == 1 && (Boolean) flag.value) {
                        startOffset += 420;
                        if (startOffset >= 0) {
                            boolean loaded2 = state.loaded;
                        }
                        boolean loaded3 = state.loaded;
                        ExperimentConfig config2 = snapshot.getConfig().s;
                        if (config2 == null) {
                            config2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config2.getClass();
                        ExperimentFlag flag3 = (ExperimentFlag) config2.flags.get(45874512L);
                        if (flag3 != null) {
                            flag2 = flag3;
                        }
                        if (flag2 != null && flag2.valueCase == 1 && (Boolean) flag2.value) {
                            return result;
                        }
                    }
                }
            }
        }
        return false;
    }
}
