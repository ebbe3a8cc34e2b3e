/*
 * Empty type handed out by RegistrationProvider; it has no state or behavior.
 */
package unnamed;

public final class Registration
{
}
