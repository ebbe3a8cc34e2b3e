/*
 * Chooses the WasmEngineType from string flag 45707018, defaulting to GWASM_INTERPRETER. A
 * non-empty flag value goes through baat.b and then WasmEngineType.valueOf. A result with no
 * matching constant is logged as a configuration error through the ElementsLogger and the default
 * is kept. The logger is wrapped in a Lazy and is read only on that failure path.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import dagger.Lazy;

public final class WasmEngineTypeProvider implements Provider2 {
    private final InjectProvider flagValuesSource;
    private final InjectProvider loggerSource;

    public WasmEngineTypeProvider(InjectProvider flagValuesSource, InjectProvider loggerSource) {
        this.flagValuesSource = flagValuesSource;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) this.flagValuesSource).get();
        int lOff = flagValues.lastOffset;
        Lazy lzVal = ScopedProvider.lazy(this.loggerSource);
        int v = ThemeSupport.VERSION;
        WasmEngineType enmInt = WasmEngineType.GWASM_INTERPRETER;
        if (lOff + 3 >= 0)
        {
            boolean l = Flags.state.loaded;
        }
        boolean l = Flags.state.loaded;
        ConfigSource snap = flagValues.snapshot;
        String engineStr = "";
        if (snap != null)
        {
            ClientConfig conf = snap.getConfig();
            ExperimentConfig obExp = conf.experimentConfig;
            ExperimentConfig obExp2;
            if (obExp == null)
            {
                obExp2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            else
            {
                obExp2 = obExp;
            }
            ExperimentFlag obFlag = (ExperimentFlag) obExp2.flags.get(45707018L);
            if (obFlag != null)
            {
                String str;
                // Only valueCase 3 is read as a String. Other cases count as empty and keep the
                // default engine.
                if (obFlag.valueCase == 3)
                {
                    str = (String) obFlag.value;
                }
                else
                {
                    str = "";
                }
                if (str != null)
                {
                    engineStr = str;
                }
            }
        }

        // An empty string, from no snapshot, no flag or an empty value, skips parsing and returns
        // GWASM_INTERPRETER.
        if (!engineStr.isEmpty())
        {
            try
            {
                // Enum.valueOf needs an exact constant name. An unknown name throws
                // IllegalArgumentException, which is caught below, and enmInt keeps
                // GWASM_INTERPRETER.
                enmInt = WasmEngineType.valueOf(baat.b(engineStr));
            }
            catch (IllegalArgumentException ex)
            {
                ElementsLogger logger = (ElementsLogger) lzVal.get();
                LogType t = LogType.LOG_TYPE_CONFIGURATION_ERROR;
                ConversionContext c = ConversionContext.GENERAL;
                Object[] args = {engineStr};
                // Builds a LogEvent whose only set field is logType. copyOnWrite must come before
                // writing the builder's instance directly, and bit 2 of bitField0 marks logType as
                // present.
                LogEventList lst = (LogEventList) LogEvent.DEFAULT.createBuilder();
                lst.copyOnWrite();
                LogEvent remove = (LogEvent) lst.instance;
                remove.logType = t.number;
                remove.bitField0 |= 2;
                // The raw flag string is the format argument, and the caught exception is passed
                // along with the converted event.
                logger.log(LogEventConverter.convert((LogEvent) lst.build()), c, ex, null,
                        "Unknown wasm engine type, %s, defaulting to gWasm interpreter.", args);
            }
        }
        enmInt.getClass();
        return enmInt;
    }
}
