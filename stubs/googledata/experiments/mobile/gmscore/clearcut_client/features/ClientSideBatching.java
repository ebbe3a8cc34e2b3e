// Stand-in for ClientSideBatching of the Play services clearcut client's generated experiment-flag
// package (no file of it in the first commit): a is the shared instance, b the flag holder the
// batching logger reads its flags from (FlagCache10, under the clearcut client's flag
// configuration).
package googledata.experiments.mobile.gmscore.clearcut_client.features;

import unnamed.FlagCache10;

public final class ClientSideBatching {
    public static final ClientSideBatching a = new ClientSideBatching();

    public final FlagCache10 b = new FlagCache10();

    private ClientSideBatching() {
    }
}
