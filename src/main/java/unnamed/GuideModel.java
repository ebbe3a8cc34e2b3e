package unnamed;

/**
 * The guide model built from a guide response; it keeps the response it was built from.
 */
public final class GuideModel {
    public final GuideResponse response;

    public GuideModel(GuideResponse response) {
        this.response = response;
    }
}
