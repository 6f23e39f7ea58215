/*
 * RecyclerView adapter that shows a fixed number of equal-width cells and lets a caller move the
 * selection between two of them. Each created cell view is kept in creation order, and moveItem
 * passes the old and new views to the selection callback when both exist. If they don't exist yet,
 * the move is stored as a pending retry, and onCreateViewHolder runs it after each new view, so a
 * move requested before layout still takes effect.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemGridAdapter
    extends RecyclerView.Adapter {

    public final int layoutResId;
    public final int spanCount;
    public final Function2<View, Integer, Unit> bindView;
    public final Function2<View, View, Unit> updateSelectedView;
    /**
     * Views in the order onCreateViewHolder made them; moveItem indexes into this list, not into
     * adapter positions.
     */
    public final ArrayList<View> items;
    /**
     * Holds at most one deferred move: a later deferred move replaces an earlier one, and a
     * successful move clears it.
     */
    public Function0<Unit> pendingUpdate;

    public ItemGridAdapter(
        int layoutResId,
        int spanCount,
        Function2<? super View, ? super Integer, Unit> bindView,
        Function2<? super View, ? super View, Unit> updateSelectedView
    ) {
        Intrinsics.checkNotNullParameter(bindView, "bindView");
        Intrinsics.checkNotNullParameter(updateSelectedView, "updateSelectedView");
        this.layoutResId = layoutResId;
        this.spanCount = spanCount;
        this.bindView = (Function2<View, Integer, Unit>) bindView;
        this.updateSelectedView = (Function2<View, View, Unit>) updateSelectedView;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The item count equals the span count, so there is exactly one cell per span.
        return spanCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2<View, Integer, Unit> bindCb = this.bindView;
        View itemView = itemHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        bindCb.invoke(itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without a parent, so its layout parameters are set by hand below.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Each cell gets an equal share of the parent width and the parent's full height; with a
        // parent 1000 px wide and 4 spans, each cell is 250 px wide.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / spanCount, parent.getHeight()));
        items.add(view);
        // Retries any pending move now that one more view exists. If the indices are still out of
        // range, the retry stores a new deferred move again.
        Function0<Unit> lambda = pendingUpdate;
        if (lambda != null) {
            lambda.invoke();
        }
        return new ItemViewHolder(view);
    }

    public final void moveItem(int oldIndex, int newIndex) {
        // getOrNull yields null for an out-of-range index, so moveItem(0, 3) with only two views
        // created takes the deferred branch.
        if ((CollectionsKt.getOrNull(items, oldIndex) != null) && (CollectionsKt.getOrNull(items, newIndex) != null)) {
            Function2<View, View, Unit> updateSelected = this.updateSelectedView;
            Object oldView = items.get(oldIndex);
            Intrinsics.checkNotNullExpressionValue(oldView, "listView[old]");
            Object newView = items.get(newIndex);
            Intrinsics.checkNotNullExpressionValue(newView, "listView[new]");
            ((Function2) updateSelected).invoke(oldView, newView);
            pendingUpdate = null;
        } else {
            // Retries the move once the views have been created.
            final
            class DeferredMove
                extends Lambda
                implements Function0 {

                public DeferredMove() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    moveItem(oldIndex, newIndex);
                    return Unit.INSTANCE;
                }
            }

            pendingUpdate = new DeferredMove();
        }
    }

    public static final class ItemViewHolder
        extends RecyclerView.ViewHolder {

        public ItemViewHolder(View paramView) {
            super(paramView);
            Intrinsics.checkNotNullParameter(paramView, "view");
        }
    }
}
