/*
 * Groups four injection providers so they can be passed as one argument. All four fields are final
 * and assigned only in the constructor.
 */
package unnamed;

public final class FourProviderBundle {
    public final InjectProvider firstProvider;
    public final InjectProvider secondProvider;
    public final InjectProvider thirdProvider;
    public final InjectProvider fourthProvider;

    public FourProviderBundle(InjectProvider firstProvider, InjectProvider secondProvider, InjectProvider thirdProvider, InjectProvider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
