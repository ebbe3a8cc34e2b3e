/*
 * Passes request, config state and the fixed name "Datapush" to FlagValues.
 */
package unnamed;

public final class Datapush extends FlagValues {
	public Datapush(ConfigSource request, LoadingConfigSource configState) {
		super(request, configState, "Datapush");
	}

}
