/*
 * Lists avatar options from optionIds. Id 0 shows the text for choosing a different avatar and
 * finishes the flow with code 7; id 1 shows the delete text and finishes with code 6.
 * OptionsPanelView sets optionIds on bind and clears it on unbind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

final class OptionsAdapter extends Adapter {
    /**
     * The labels and listeners are built once per adapter and shared by every row.
     */
    private final String firstLabel;
    private final String secondLabel;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public int[] optionIds;

    public OptionsAdapter(Context context, AuthFlowPresenter presenter) {
        this.firstLabel = context.getResources().getString(R.string.avatar_picker_dialog_choose_a_different_avatar);
        this.secondLabel = context.getResources().getString(R.string.avatar_picker_dialog_delete);
        this.firstClickListener = new FirstOptionClickListener(presenter);
        this.secondClickListener = new SecondOptionClickListener(presenter);
    }

    @Override
    public int getItemCount() {
        // A null optionIds counts as an empty list, which is the state after unbind.
        return optionIds == null ? 0 : optionIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated with attachToRoot set to false, because RecyclerView adds the row
        // view itself.
        return new OptionViewHolder((TextView) inflater.inflate(R.layout.symbolic_avatar_option_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OptionViewHolder optionHolder = (OptionViewHolder) holder;
        // An id other than 0 or 1 leaves the row with whatever label and listener it already had;
        // for a reused row that is its previous option.
        switch(optionIds[position]) {
            case 0:
                optionHolder.label.setText(firstLabel);
                optionHolder.label.setOnClickListener(firstClickListener);
                break;
            case 1:
                optionHolder.label.setText(secondLabel);
                optionHolder.label.setOnClickListener(secondClickListener);
                break;
        }
    }
}
