package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.andexert.library.RippleView;

import java.util.List;

public final class RippleListAdapter extends BaseItemAdapter {
    public final int layoutId;

    public RippleListAdapter(List<ListItem> list, int layoutId) {
        super(list);
        Intrinsics.e(list, "list");
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object item) {
        RippleViewHolder rh = (RippleViewHolder) holder;
        ListItem s = (ListItem) item;
        Intrinsics.e(rh, "holder");
        Intrinsics.e(s, "item");
        TextView title = rh.titleView;
        if (title != null) {
            title.setText(s.title);
        }

        View itemView = rh.itemView;
        Intrinsics.d(itemView, "itemView");
        Intrinsics.e(itemView, "$this$convert");
        ((RippleView) itemView).setOnRippleCompleteListener(new RippleClickListener(s, rh));
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.e(view, "view");
        return new RippleViewHolder(view);
    }

    public static final class RippleViewHolder extends BaseViewHolder {
        public final AppCompatTextView titleView;

        public RippleViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "view");
            titleView = (AppCompatTextView) view.findViewById(R.id.item_text);
        }
    }
}
