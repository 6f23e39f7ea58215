package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import com.andexert.library.RippleView;

import java.util.List;

public final class BaseAppListAdapter extends BaseItemAdapter {
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return 2131427393;
    }

    public BaseAppListAdapter(List<AppInfo> list) {
        super((List) list);
        Intrinsics.e(list, "list");
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.e(view, "view");
        return new AppViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, int i, Object obj) {
        AppViewHolder appViewHolder = (AppViewHolder) baseViewHolder;
        AppInfo appInfo = (AppInfo) obj;
        Intrinsics.e(appViewHolder, "holder");
        Intrinsics.e(appInfo, "item");
        appViewHolder.rippleView.setOnRippleCompleteListener(new AppItemClickListener(this, i, appInfo));
        TextView textView = appViewHolder.appNameView;
        Intrinsics.d(textView, "holder.appName");
        textView.setText(appInfo.getName());
        Bitmap bitmap = appInfo.getBitmap();
        if (bitmap != null) {
            TextView textView2 = appViewHolder.appNameView;
            Intrinsics.d(textView2, "holder.appName");
            textView2.setVisibility(View.GONE);
            AppCompatImageView appCompatImageView = appViewHolder.iconView;
            Intrinsics.d(appCompatImageView, "holder.icon");
            appCompatImageView.setVisibility(View.VISIBLE);
            appViewHolder.iconView.setImageBitmap(bitmap);
            appViewHolder.rippleView.setBackgroundColor(AppUtils.getColorCompat(appViewHolder.itemView.getContext(), 2131034249));
        } else {
            TextView textView3 = appViewHolder.appNameView;
            Intrinsics.d(textView3, "holder.appName");
            textView3.setVisibility(View.VISIBLE);
            AppCompatImageView appCompatImageView2 = appViewHolder.iconView;
            Intrinsics.d(appCompatImageView2, "holder.icon");
            appCompatImageView2.setVisibility(View.GONE);
            appViewHolder.rippleView.setBackgroundColor(AppUtils.getColorCompat(appViewHolder.itemView.getContext(), 2131034352));
        }
    }

    public static final class AppViewHolder extends BaseViewHolder {
        public final AppCompatTextView appNameView;
        public final AppCompatImageView iconView;
        public final RippleView rippleView;

        public AppViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "view");
            View findViewById = view.findViewById(R.id.item_app_name);
            this.appNameView = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.app_item_ripple);
            this.rippleView = (RippleView) findViewById2;
            View findViewById3 = view.findViewById(R.id.item_app_icon);
            this.iconView = (AppCompatImageView) findViewById3;
        }
    }
}
