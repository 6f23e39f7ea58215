/*
 * LiveData observer that unwraps the response, then its AppList, then the AppInfo list, and
 * submits the result to the adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;
import co.solvaza.samsungremote.objects.remoteControlObject.response.AppList;
import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;

import java.util.Collections;
import java.util.List;

/**
 * Shows the TV's installed apps: each app-list answer replaces the adapter's items. No answer, or
 * one without a list, shows no apps.
 */
public final class PresenterObserver<T> implements Observer<T> {
    public final BaseItemAdapter adapter;

    public PresenterObserver(BaseItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(T value) {
        // The cast is unchecked: the observed LiveData must carry AppListResponse values, or this
        // throws ClassCastException.
        AppListResponse response = (AppListResponse) value;
        AppList appList = response == null ? null : response.getData();
        List<AppInfo> apps = appList == null ? null : appList.getData();
        // An empty list is submitted rather than skipped, so apps from an earlier answer are
        // cleared.
        this.adapter.submitList(apps == null ? Collections.<AppInfo>emptyList() : apps);
    }
}
