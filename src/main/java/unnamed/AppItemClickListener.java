package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import com.andexert.library.RippleView;

import kotlin.jvm.functions.Function2;

/**
 * Passes a finished ripple on an app tile to the adapter's item click handler with the tile's
 * position and app.
 */
public final class AppItemClickListener implements RippleView.OnRippleCompleteListener {
    public final BaseAppListAdapter adapter;
    public final int position;
    public final AppInfo item;

    public AppItemClickListener(BaseAppListAdapter adapter, int position, AppInfo item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onComplete(RippleView view) {
        Function2 callback = this.adapter.onItemClick;
        if (callback != null) {
            callback.invoke(this.position, this.item);
        }
    }
}
