/*
 * Joins several sections into one RecyclerView list: positions run through the first section's
 * items, then the second's, and so on. A row's view type is its section's index, so
 * onCreateViewHolder inflates that section's layout. onBindViewHolder turns the global position
 * back into a local one before calling the section's onBind. Each holder keeps its section and its
 * last local position, which clicks report back to the section.
 */
package camilo.favorito.player.support;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that shows its sections one after the other, each with its own bound row layout.
 */
public class RecyclerAdapterHelper extends RecyclerView.Adapter<RecyclerAdapterHelper.BindingHolder> {
    private final List<ItemAdapterBase> sections = new ArrayList<>();

    /**
     * Sections are never removed, and each add triggers a full data change. Register clickable ids
     * before rows are created, because holders read them only when built.
     */
    public void addAdapter(ItemAdapterBase section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Sizes are read on every call, so a change to a section's list shows after a notify call.
        for (ItemAdapterBase section : sections) count += section.getItems().size();
        return count;
    }

    /**
     * The view type is the index of the section that holds the position.
     */
    @Override
    public int getItemViewType(int position) {
        // Example with sections of 3 and 5 items: position 4 is not below 3, so it drops to 1 in
        // section 1, and the type is 1.
        int section = 0;
        while (position >= sections.get(section).getItems().size())
            position -= sections.get(section++).getItems().size();
        return section;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAdapterBase section = sections.get(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), section.layout, parent, false);
        return new BindingHolder(section, binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Subtracts the sizes of every section before the holder's own. With sizes 3 and 5, global
        // position 4 on a section-1 holder becomes local 1.
        for (ItemAdapterBase section : sections) {
            if (section == holder.section) break;
            position -= section.getItems().size();
        }
        // Stored so a later click reports this row. It is the local position, not the adapter
        // position.
        holder.position = position;
        holder.section.onBind(holder.binding, holder.section.getItems().get(position), position);
    }

    /**
     * Holds one row's binding, and sends clicks on the section's clickable ids to the section.
     */
    static class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ItemAdapterBase section;
        final ViewDataBinding binding;
        int position;

        @SuppressWarnings("unchecked")
        BindingHolder(ItemAdapterBase section, ViewDataBinding binding) {
            super(binding.e());
            this.section = section;
            this.binding = binding;
            // Ids missing from the row layout are skipped, and the holder is the one listener for
            // every registered id.
            for (int id : (List<Integer>) section.clickableIds) {
                View view = itemView.findViewById(id);
                if (view != null) view.setOnClickListener(this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            // The item is looked up again at click time, so the click gets whatever now sits at
            // the stored position in the section's list.
            section.onItemClick(v, binding, section.getItems().get(position), position);
        }
    }

    /**
     * One section: its row layout, its items and the ids in a row that report clicks.
     */
    public abstract static class ItemAdapterBase<T, B> {
        final int layout;
        /**
         * Kept by reference, not copied: edits to the caller's list change the rows after a notify
         * call.
         */
        final List<T> items;
        final List<Integer> clickableIds = new ArrayList<>();

        public ItemAdapterBase(int layout, List<T> items) {
            this.layout = layout;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void addClickableId(int id) {
            clickableIds.add(id);
        }

        protected abstract void onBind(B binding, T item, int position);

        protected void onItemClick(View view, B binding, T item, int position) {
        }
    }
}
