package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemGridAdapter
    extends RecyclerView.Adapter {

    public final int layoutResId;
    public final int spanCount;
    public final BinaryFunction<View, Integer, Unit> bindView;
    public final BinaryFunction<View, View, Unit> updateSelectedView;
    public final ArrayList<View> items;
    public NullaryFunction<Unit> pendingUpdate;

    public ItemGridAdapter(
        int layoutResId,
        int spanCount,
        BinaryFunction<? super View, ? super Integer, Unit> bindView,
        BinaryFunction<? super View, ? super View, Unit> updateSelectedView
    ) {
        Intrinsics.checkNotNullParameter(bindView, "bindView");
        Intrinsics.checkNotNullParameter(updateSelectedView, "updateSelectedView");
        this.layoutResId = layoutResId;
        this.spanCount = spanCount;
        this.bindView = (BinaryFunction<View, Integer, Unit>) bindView;
        this.updateSelectedView = (BinaryFunction<View, View, Unit>) updateSelectedView;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return spanCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        BinaryFunction<View, Integer, Unit> bindCb = this.bindView;
        View itemView = itemHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        bindCb.apply(itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / spanCount, parent.getHeight()));
        items.add(view);
        NullaryFunction<Unit> lambda = pendingUpdate;
        if (lambda != null) {
            lambda.apply();
        }
        return new ItemViewHolder(view);
    }

    public final void moveItem(int oldIndex, int newIndex) {
        if ((MapUtils.getOrNull(items, oldIndex) != null) && (MapUtils.getOrNull(items, newIndex) != null)) {
            BinaryFunction<View, View, Unit> updateSelected = this.updateSelectedView;
            Object oldView = items.get(oldIndex);
            Intrinsics.checkNotNullExpressionValue(oldView, "listView[old]");
            Object newView = items.get(newIndex);
            Intrinsics.checkNotNullExpressionValue(newView, "listView[new]");
            ((BinaryFunction) updateSelected).apply(oldView, newView);
            pendingUpdate = null;
        } else {
            // Retries the move once the views have been created.
            final
            class DeferredMove
                extends KotlinLambda
                implements NullaryFunction {

                public DeferredMove() {
                    super(0);
                }

                @Override
                public final Object apply() {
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
