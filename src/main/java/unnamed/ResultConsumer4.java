/*
 * Consumer that stores the received value, cast to StartupGuideInfoValue, as the controller's
 * settingsModel and then calls refreshButtons.
 */
package unnamed;

public final class ResultConsumer4 implements ValueConsumer {
	public final AccountMenuController owner;

	public ResultConsumer4(AccountMenuController owner) {
		this.owner = owner;
	}

	@Override public final void accept(Object value) {
		var controller = this.owner;
		controller.settingsModel = (StartupGuideInfoValue) value;
		controller.refreshButtons();
	}
}
