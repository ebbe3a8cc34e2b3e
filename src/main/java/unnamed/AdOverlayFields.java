/*
 * Mutable overlay field holder; position defaults to -1 and the other fields to null or false.
 */
package unnamed;

final class AdOverlayFields {
    public int position = -1;
    public String imageUrl;
    public String label;
    public String title;
    public String subtitle;
    public String clickUrl;
    public boolean expanded;

    public AdOverlayFields() {}
}
