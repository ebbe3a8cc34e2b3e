/*
 * Passes request, config state and the fixed name "AdsClientAndRenderingInfraClientGlobal" to the
 * FlagValues constructor.
 */
package unnamed;

public final class AdsClientAndRenderingInfraClientGlobal extends FlagValues {
	public AdsClientAndRenderingInfraClientGlobal(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "AdsClientAndRenderingInfraClientGlobal");
	}

}
