/*
 * Holds one shared RegistrationProvider, created when the class initializes.
 */
package unnamed;

public final class RegistrationFactories
{
	public static final RegistrationProvider registrationFactory = new RegistrationProvider();
}
