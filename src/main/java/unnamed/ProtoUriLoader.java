/*
 * Resolves an ImageCandidateList to one URI by choosing the candidate closest to the requested
 * size, then hands that URI to a delegate loader. handles only checks that the list has
 * candidates, so buildLoadData may still return null when no usable candidate or URL is found.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class ProtoUriLoader implements ModelLoader {
    private final ModelLoader delegate;

    public ProtoUriLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri;
        // The target width and height decide which candidate is used, so different view sizes can
        // load different URLs for the same list.
        ImageCandidate findClosestCandidate = ClosestCandidateFinder.findClosestCandidate((ImageCandidateList) model, width, height);
        if (findClosestCandidate != null) {
            int presenceBits = findClosestCandidate.presenceBits;
            // Only use the candidate when its URL field is set.
            if ((presenceBits & 1) != 0) {
                String url = findClosestCandidate.url;
                uri = FormatUtil.parseUri(url);
                // A URL that does not parse yields null load data instead of an exception.
                return uri != null ? delegate.buildLoadData(uri, width, height, options) : null;
            }
        }
        return null;
    }

    @Override
    public final boolean handles(Object model) {
        ImageCandidateList candidateList = (ImageCandidateList) model;
        // A null list or an empty one is refused.
        return candidateList != null && candidateList.candidates.size() > 0;
    }
}
