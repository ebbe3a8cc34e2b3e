/*
 * Holds one ConfigHolder13 reference, set once by the constructor.
 */
package unnamed;

final class NetworkHolder {
    final ConfigHolder13 listener;

    public NetworkHolder(ConfigHolder13 configHolder13) {
        this.listener = configHolder13;
    }
}
