/*
 * Generic RecyclerView adapter. onCreateViewHolder inflates the layout from getLayoutId and asks
 * the subclass for a holder, and onBindViewHolder passes the item at that position to bindItem.
 * submitList swaps the item list and keeps selectedPosition in range. The click, selection and
 * purchase fields are only stored here; subclasses read them when binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * List adapter the app's lists build on: it holds the items, inflates getLayoutId() for each row,
 * lets the subclass make the row's holder and bind it, and hands row clicks to onItemClick with the
 * row's position and item.
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public List<T> items;
    /** Row layout when the subclass does not name its own. */
    public final int itemLayoutId;
    /** Called with (position, item) when a row is clicked; null: clicks do nothing. */
    public Function2<Integer, T, Unit> onItemClick;
    /** Position of the selected row, -1 when none is. */
    public int selectedPosition = -1;
    /** True once the user owns the lifetime product; the store lists grey their rows then. */
    public boolean lifetimePurchased;

    public BaseItemAdapter(List<T> items) {
        // Layout id 0 here means the subclass must override getLayoutId, since inflation needs a
        // real layout.
        this(items, 0);
    }

    public BaseItemAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.itemLayoutId = layoutId;
    }

    public int getLayoutId() {
        return this.itemLayoutId;
    }

    /** Whether the first row starts selected when a list arrives with no row selected. */
    public boolean hasDefaultSelection() {
        return false;
    }

    public abstract BaseViewHolder createViewHolder(View view);

    public abstract void bindItem(BaseViewHolder holder, int position, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position is below getItemCount, which reads the same list, so get does not go out of
        // range.
        bindItem(holder, position, this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Shows these items instead of the current ones; a selection past the new end is dropped. */
    public void submitList(List<? extends T> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter
        // without another submitList.
        this.items = new ArrayList<>(list);
        // Example: row 5 is selected and three new items arrive; 5 is past the end, so the
        // selection becomes -1.
        if (this.selectedPosition >= this.items.size()) {
            this.selectedPosition = -1;
        }
        // An adapter with a default selection then selects row 0, but only for a non-empty list.
        if (this.selectedPosition < 0 && hasDefaultSelection() && !this.items.isEmpty()) {
            this.selectedPosition = 0;
        }
        // The whole list is redrawn, since rows are not compared.
        notifyDataSetChanged();
    }

    /** Shows this adapter in the list, laid out vertically unless the list has a layout manager. */
    public void attachTo(RecyclerView recyclerView) {
        attachTo(recyclerView, RecyclerView.VERTICAL);
    }

    /** Shows this adapter in the list; a list without a layout manager gets a linear one. */
    public void attachTo(RecyclerView recyclerView, int orientation) {
        // An existing layout manager is kept, and the orientation is ignored in that case.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        }
        recyclerView.setAdapter(this);
    }

    /**
     * attachTo as Java callers write it with Kotlin's default arguments: bit 2 of defaultsMask
     * stands for "orientation not given" (vertical).
     */
    public static void attachToRecyclerView(BaseItemAdapter<?> adapter, RecyclerView recyclerView, int orientation, int defaultsMask, Object unused) {
        if ((defaultsMask & 2) != 0) {
            orientation = RecyclerView.VERTICAL;
        }
        adapter.attachTo(recyclerView, orientation);
    }
}
