/*
 * Builds a CapabilitiesStore from three inputs: a Boolean taken from the wrapped value provider, a
 * fixed true, and a variant flag. The variant flag is true when the optional override holds TRUE;
 * otherwise it is read from the experiment map of the current FlagValues and is true only if the
 * entry exists, has valueCase 1 and holds true. A new store is created on every get.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.protobuf.MapFieldLite;
import com.google.android.libraries.elements.interfaces.CapabilitiesStore;

import java.util.Objects;

public final class CapabilitiesStoreProvider implements Provider2 {
  private final InjectProvider sourceProvider;
  private final InjectProvider valueProvider;
  private final InjectProvider flagSource;

  public CapabilitiesStoreProvider(InjectProvider sourceProvider, InjectProvider valueProvider, InjectProvider flagSource) {
    this.sourceProvider = sourceProvider;
    this.valueProvider = valueProvider;
    this.flagSource = flagSource;
  }

  @Override
  public final Object get() {
    // sourceProvider must be a FlagValuesProvider and valueProvider a WrappedProvider; FlagValues
    // is fetched even when the override later makes it unneeded.
    FlagValuesProvider flagProvider = (FlagValuesProvider) this.sourceProvider;
    FlagValues flagValues = flagProvider.get();
    WrappedProvider valueHolder3 = (WrappedProvider) this.valueProvider;
    Object valueFromValueModel = valueHolder3.provider.get();
    // requireNonNull throws NullPointerException on a null value; the value must also be a Boolean
    // for the cast passed to create.
    OptionalHolder2 constantValue = new OptionalHolder2(Objects.requireNonNull(valueFromValueModel));

    OptionalHolder2 optionalHolder2 = (OptionalHolder2) this.flagSource;
    Optional configFunction = (Optional) optionalHolder2.value;
    int version = ThemeSupport.VERSION;
    boolean flagVariantValue;
    // When the optional override is present and true, the variant is true without reading
    // experiments.
    if (!(Boolean) configFunction.or(Boolean.FALSE)) {
      if (flagValues.startOffset + 345 >= 0) {
        boolean flagBoolConstant = Flags.state.loaded;
      }
      boolean flagBoolConstant = Flags.state.loaded;
      ConfigSource flagSnapshot = flagValues.snapshot;
      // Default false covers a missing snapshot, a missing entry, a non-boolean entry or a false
      // value.
      flagVariantValue = false;
      if (flagSnapshot != null) {
        ClientConfig flagValuesConfig = flagSnapshot.getConfig();
        ExperimentConfig flags = flagValuesConfig.experimentConfig;
        if(flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        MapFieldLite experimentStore = flags.flags;
        Long playerframeworkJavaElementsInitSharedApi = 45732105L;
        ExperimentFlag playerframeworkJavaElementsInitSharedApiFlag = (ExperimentFlag) experimentStore.get(playerframeworkJavaElementsInitSharedApi);
        if(playerframeworkJavaElementsInitSharedApiFlag == null) {
          playerframeworkJavaElementsInitSharedApiFlag = null;
        }
        if (playerframeworkJavaElementsInitSharedApiFlag != null
            && playerframeworkJavaElementsInitSharedApiFlag.valueCase == 1
            && ((Boolean) playerframeworkJavaElementsInitSharedApiFlag.value).booleanValue()) {
          flagVariantValue = true;
        }
      }
    } else {
      flagVariantValue = true;
    }
    boolean SrsSharedLib = true;
    CapabilitiesStore capabilitiesStore = CapabilitiesStore.create((Boolean) constantValue.value, SrsSharedLib, flagVariantValue);
    // getClass throws NullPointerException on a null store, so get never returns null.
    capabilitiesStore.getClass();
    return capabilitiesStore;
  }
}
