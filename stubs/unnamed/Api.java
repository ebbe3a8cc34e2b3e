// Stand-in for the Play services API descriptor (Api): a named pair of client builder and client
// key. Its users here only build one from those three values.
package unnamed;

public final class Api {
    public Api(String name, ApiClientBuilder clientBuilder, ClientKey clientKey) {
    }
}
