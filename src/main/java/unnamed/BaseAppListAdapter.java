/*
 * Shows a list of AppInfo items as tiles built from the item_app layout, with no row selected by
 * default. createViewHolder wraps each view in an AppViewHolder, which looks up the name, icon and
 * ripple views once. bindItem then fills one holder for a position: it attaches a ripple listener
 * carrying that position and item, and shows either the app's bitmap on a white tile or its name
 * text on the tile background colour.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import com.andexert.library.RippleView;

import java.util.List;
import co.solvaza.samsungremote.R;
import kotlin.jvm.internal.Intrinsics;

public final class BaseAppListAdapter extends BaseItemAdapter {
    @Override
    public boolean hasDefaultSelection() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_app;
    }

    public BaseAppListAdapter(List<AppInfo> list) {
        // The raw List cast lets the typed AppInfo list pass to the base constructor. The null
        // check can only run after super, because the super call must come first.
        super((List) list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new AppViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int position, Object item) {
        AppViewHolder appViewHolder = (AppViewHolder) baseViewHolder;
        AppInfo appInfo = (AppInfo) item;
        Intrinsics.checkNotNullParameter(appViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appInfo, "item");
        // A new listener is attached on every bind, so a recycled holder reports this row's
        // position and item rather than those of the row it showed before.
        appViewHolder.rippleView.setOnRippleCompleteListener(new RippleClickListener(this, position, appInfo));
        TextView textView = appViewHolder.appNameView;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.appName");
        textView.setText(appInfo.getName());
        Bitmap bitmap = appInfo.getBitmap();
        // Both branches set the visibility of both the name and the icon, because a holder reused
        // from a row of the other kind would otherwise keep the wrong view shown. For example, an
        // icon row recycled for an app with no bitmap gets its icon hidden and its name shown.
        if (bitmap != null) {
            TextView textView2 = appViewHolder.appNameView;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.appName");
            textView2.setVisibility(View.GONE);
            AppCompatImageView appCompatImageView = appViewHolder.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.icon");
            appCompatImageView.setVisibility(View.VISIBLE);
            appViewHolder.iconView.setImageBitmap(bitmap);
            appViewHolder.rippleView.setBackgroundColor(AppUtils.getColorRessource(appViewHolder.itemView.getContext(), R.color.app_white));
        } else {
            TextView textView3 = appViewHolder.appNameView;
            Intrinsics.checkNotNullExpressionValue(textView3, "holder.appName");
            textView3.setVisibility(View.VISIBLE);
            AppCompatImageView appCompatImageView2 = appViewHolder.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.icon");
            appCompatImageView2.setVisibility(View.GONE);
            appViewHolder.rippleView.setBackgroundColor(AppUtils.getColorRessource(appViewHolder.itemView.getContext(), R.color.app_tile_bg));
        }
    }

    public static final class AppViewHolder extends BaseViewHolder {
        public final AppCompatTextView appNameView;
        public final AppCompatImageView iconView;
        public final RippleView rippleView;

        public AppViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.appNameView = view.findViewById(R.id.item_app_name);
            this.rippleView = view.findViewById(R.id.app_item_ripple);
            this.iconView = view.findViewById(R.id.item_app_icon);
        }
    }
}
