/*
 * List adapter for SettingItem rows. Each row shows the item's title in its item_text view, and
 * when a ripple completes on the row it triggers a RippleClickListener built from this adapter,
 * the row position and the item. By default, an item click runs the item's own action.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.andexert.library.RippleView;

import java.util.List;
import co.solvaza.samsungremote.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RippleListAdapter extends BaseItemAdapter {
    public final int layoutId;

    public RippleListAdapter(List<SettingItem> list, int layoutId) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.layoutId = layoutId;
        // A row click runs the row's own action unless the owner sets another onItemClick.
        this.onItemClick = (position, item) -> {
            ((SettingItem) item).action.invoke();
            return Unit.INSTANCE;
        };
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        RippleViewHolder rh = (RippleViewHolder) holder;
        SettingItem setting = (SettingItem) item;
        Intrinsics.checkNotNullParameter(rh, "holder");
        Intrinsics.checkNotNullParameter(setting, "item");
        TextView title = rh.titleView;
        // A row layout without an item_text view leaves titleView null, and the title is then
        // skipped.
        if (title != null) {
            title.setText(setting.title);
        }

        // The row's root view must be a RippleView or the cast fails. The listener is replaced on
        // each bind so that it carries the current position and item.
        View itemView = rh.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Intrinsics.checkNotNullParameter(itemView, "$this$convert");
        ((RippleView) itemView).setOnRippleCompleteListener(new RippleClickListener(this, position, setting));
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RippleViewHolder(view);
    }

    public static final class RippleViewHolder extends BaseViewHolder {
        public final AppCompatTextView titleView;

        public RippleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Looked up once per holder; the result is null when the layout has no item_text view.
            titleView = (AppCompatTextView) view.findViewById(R.id.item_text);
        }
    }
}
