/*
 * Forwards request, config state and the name "AdsFormatsQualityGlobal" to FlagValues.
 */
package unnamed;

public final class AdsFormatsQualityGlobal extends FlagValues {
	public AdsFormatsQualityGlobal(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AdsFormatsQualityGlobal");
	}

}
