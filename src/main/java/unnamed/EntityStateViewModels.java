/*
 * Immutable holder of five state view models that satisfies StyleFactory by returning one from
 * each accessor. Equality is defined against any StyleFactory through those accessors rather than
 * against the fields of this class. hashCode mixes the same five values in accessor order, so
 * equal objects hash alike. equals, hashCode and toString dereference the fields without null
 * checks, so a null passed to the constructor surfaces there as a NullPointerException.
 */
package unnamed;

final class EntityStateViewModels extends StyleFactory {
    @Override public final DvrRecordingHandlerFactoryBinding createFirstStyle() {
        return dvrStateViewModel;
    }
    @Override public final BellFollowHandlerFactoryBinding createSecondStyle() {
        return bellFollowStateViewModel;
    }
    /**
     * Accessor numbering does not follow field order: createFourthStyle returns the watched model
     * and createThirdStyle returns the spoiler model.
     */
    @Override public final ToggleConverterWrapper createFourthStyle() {
        return watchedStateViewModel;
    }
    @Override public final SpoilerModeHandlerFactoryBinding createThirdStyle() {
        return spoilerModeStateViewModel;
    }
    @Override public final MetadataCache createFifthStyle() {
        return downloadStateViewModel;
    }
    private final DvrRecordingHandlerFactoryBinding dvrStateViewModel;
    private final BellFollowHandlerFactoryBinding bellFollowStateViewModel;
    private final ToggleConverterWrapper watchedStateViewModel;
    private final SpoilerModeHandlerFactoryBinding spoilerModeStateViewModel;
    private final MetadataCache downloadStateViewModel;
    public EntityStateViewModels(DvrRecordingHandlerFactoryBinding dvrStateViewModel, BellFollowHandlerFactoryBinding bellFollowStateViewModel, ToggleConverterWrapper watchedStateViewModel, SpoilerModeHandlerFactoryBinding spoilerModeStateViewModel, MetadataCache downloadStateViewModel) {
        this.dvrStateViewModel = dvrStateViewModel;
        this.bellFollowStateViewModel = bellFollowStateViewModel;
        this.watchedStateViewModel = watchedStateViewModel;
        this.spoilerModeStateViewModel = spoilerModeStateViewModel;
        this.downloadStateViewModel = downloadStateViewModel;
    }
    @Override
    public final boolean equals(Object o) {
        boolean r;
        if (o == this) {
            r = true;
        } else {
            if (o instanceof StyleFactory) {
                // Any StyleFactory can compare equal, so the other side's values come from its
                // accessors; each is compared using the equals of the matching field here.
                StyleFactory that = (StyleFactory) o;
                if (dvrStateViewModel.equals(that.createFirstStyle()) && bellFollowStateViewModel.equals(that.createSecondStyle()) && watchedStateViewModel.equals(that.createFourthStyle()) && spoilerModeStateViewModel.equals(that.createThirdStyle()) && downloadStateViewModel.equals(that.createFifthStyle())){
                    r = true;
                } else {
                    r = false;
                }
            } else {
                r = false;
            }
        }
      return r;
    }
    @Override
    public final int hashCode() {
        // Seeds with the first field's hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in its hash; int overflow simply wraps. For example, a first hash of 0
        // starts h at 1000003. Another StyleFactory that is equal to this one needs the same
        // formula to keep hashes consistent.
        int h = dvrStateViewModel.hashCode() ^ 1000003;
         h = h * 1000003 ^ bellFollowStateViewModel.hashCode();
         h = h * 1000003 ^ watchedStateViewModel.hashCode();
         h = h * 1000003 ^ spoilerModeStateViewModel.hashCode();
         h = h * 1000003 ^ downloadStateViewModel.hashCode();
        return h;
    }
    @Override
    public final String toString() {
        String dvrStateViewModelStr = dvrStateViewModel.toString();
        String bellFollowStateViewModelStr = bellFollowStateViewModel.toString();
        String watchedStateViewModelStr = watchedStateViewModel.toString();
        String spoilerModeStateViewModelStr = spoilerModeStateViewModel.toString();
        String downloadStateViewModelStr = downloadStateViewModel.toString();
        // No capacity hint is given; the builder grows as the five model strings are appended.
        StringBuilder sb = new StringBuilder();
        sb.append("EntityStateViewModels{");
        sb.append("dvrStateViewModel=");
        sb.append(dvrStateViewModelStr);
        sb.append(", bellFollowStateViewModel=");
        sb.append(bellFollowStateViewModelStr);
        sb.append(", watchedStateViewModel=");
        sb.append(watchedStateViewModelStr);
        sb.append(", spoilerModeStateViewModel=");
        sb.append(spoilerModeStateViewModelStr);
        sb.append(", downloadStateViewModel=");
        sb.append(downloadStateViewModelStr);
        sb.append("}");
        return sb.toString();
    }
}
