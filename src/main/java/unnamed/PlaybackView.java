/*
 * View contract that RecyclerViewManager holds as its error view and reads through getView.
 * Implementations also take content, data, a click listener, a style, a visibility and error
 * details.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public interface PlaybackView {
    View getView();

    void setContent(NamedMessage message);

    void setData(DataRenderer model);

    void setOnClickListener2(View.OnClickListener listener);

    void setStyle2(ButtonStyle style);

    void setVisibility(int visibility);

    void showError(UnpluggedError unpluggedError);

    void showErrorWithDetails(UnpluggedError unpluggedError, ClientErrorInfo errorMetadata);
}
