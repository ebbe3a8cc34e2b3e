/*
 * Merges the guide envelope and the two page results from BrowseLoader's combine into one load
 * state with loading false and status 1.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class CombinedStateReducer implements TriFunction {
    @Override
    public final Object apply(Object object1, Object residueListener, Object object3) {
        ResponseEnvelope sideNav2 = (ResponseEnvelope) object1;
        ResidueListener residueListener2 = (ResidueListener) residueListener;
        ResidueListener residueListener3 = (ResidueListener) object3;
        ResidueListener empty = ResidueListener.EMPTY;
        LoadStateBuilder builder = new LoadStateBuilder();
        builder.loading = false;
        builder.status = 1;
        PivotBar pivotBar = PivotBar.DEFAULT_INSTANCE;
        CommandHeaderMessage header = CommandHeaderMessage.DEFAULT_INSTANCE;
        Footer footer = Footer.DEFAULT_INSTANCE;
        pivotBar.getClass();
        header.getClass();
        footer.getClass();
        builder.guideInfo = new StartupGuideInfoValue(pivotBar, header, footer);
        if (residueListener2.browseResponse() == null) {
            if (residueListener3.browseResponse() != null) {
                builder.browseResponse = residueListener3.browseResponse();
            } else {
                builder.error = residueListener2.error();
            }
        } else {
            BrowseResponseModel model = residueListener2.browseResponse();
            BrowseResponseModel model1 = residueListener3.browseResponse();
            if (model1 != null) {
                // Take the section of the second response over into the first one.
                BrowseResponseBuilder responseBuilder = (BrowseResponseBuilder) model.proto.toBuilder();
                BrowseSection section = model1.proto.section;
                if (section == null) {
                    section = BrowseSection.DEFAULT_INSTANCE;
                }
                responseBuilder.copyOnWrite();
                BrowseResponse instance = (BrowseResponse) responseBuilder.instance;
                section.getClass();
                instance.section = section;
                instance.bitField0_ |= 0x100;
                BrowseResponse merged = (BrowseResponse) responseBuilder.build();
                model = new BrowseResponseModel(merged);
            }
            builder.browseResponse = model;
        }
        // Replaces the default guide set above with the one derived from the envelope, which is
        // still default when the envelope is null or has no handler.
        builder.guideInfo = BrowseLoader.extractGuideInfo(sideNav2);
        return builder.build();
    }
}
