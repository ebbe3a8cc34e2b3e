/*
 * Inflates the options panel, connects its list to an OptionsAdapter, and gives the adapter the
 * ids of each bound OptionsPanelModel. Unbinding empties the list, so a pooled panel shows no
 * options until it is bound again.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder for OptionsPanelModel: an option list plus a cancel button. The presenter must be an
 * FragmentPresenter, or a click throws ClassCastException.
 */
public final class OptionsPanelView implements View.OnClickListener, ItemHolder2 {

    private final View rootView;
    private final RecyclerView recyclerView;
    private final OptionsAdapter adapter;
    private final AuthFlowPresenter presenter;

    public OptionsPanelView(Context context, AuthFlowPresenter presenter, ViewGroup parent) {
        this.presenter = presenter;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching; AccountDialogFragment.bindItem adds this view to its
        // container after binding.
        rootView = inflater.inflate(R.layout.symbolic_avatar_options_panel, parent, false);
        adapter = new OptionsAdapter(context, presenter);
        // The background layout and cancel share this listener, so either one calls
        // dismiss().
        rootView.findViewById(R.id.options_panel_dialog_layout).setOnClickListener(this);
        rootView.findViewById(R.id.cancel).setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        // The adapter, layout manager and divider are set only once here; after that, binding
        // changes only the adapter's data.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration2(context));
    }

    @Override
    public View getItemView() {
        return rootView;
    }

    @Override
    public void bindItem(ItemState2 listener, Object item) {
        // The registry sends only OptionsPanelModel items to this holder, because that class is
        // mapped to HelpViewFactory.
        OptionsPanelModel scoreModel = (OptionsPanelModel) item;

        // The model's array is assigned by reference, so changes made to it later appear after the
        // next notify.
        adapter.optionIds = scoreModel.optionIds;
        // Every row is redrawn, because the whole id array may differ from the previous bind.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unbind(HolderRegistry recycler) {
        adapter.optionIds = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        ((FragmentPresenter) presenter).controls.dismiss();
    }
}
