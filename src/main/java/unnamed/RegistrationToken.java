/*
 * Empty class with no fields and no behavior; instances carry no state.
 */
package unnamed;

final class RegistrationToken {

    
    public RegistrationToken() {
    }
}
