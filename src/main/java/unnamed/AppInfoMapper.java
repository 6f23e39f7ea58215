/*
 * An RxJava flatMap function: each app list response becomes an observable of its apps, and each
 * app is emitted by its own IconLoader.
 */
package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;
import co.solvaza.samsungremote.objects.remoteControlObject.response.AppList;
import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;
import co.solvaza.samsungremote.views.mainView.appTabView.AppTabViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps an app list to its apps with their icons: each app's icon is asked of the TV in turn
 * (IconLoader; one request at a time, since each reply goes to the last request's handler), and
 * the app is emitted once its icon request is answered.
 */
public final class AppInfoMapper<T> implements Function<AppListResponse, ObservableSource<AppInfo>> {
    /** The view model whose repository holds the TV connection. */
    public final AppTabViewModel host;

    public AppInfoMapper(AppTabViewModel host) {
        this.host = host;
    }

    @Override
    public ObservableSource<AppInfo> apply(AppListResponse response) {
        AppList list = response.getData();
        List<AppInfo> apps = list != null ? list.getData() : null;
        // A missing data block or a missing app list ends the stream at once with no items.
        if (apps == null) {
            return Observable.empty();
        }
        // concatMap subscribes to the next app's IconLoader only after the previous one completes.
        // With apps A and B, B's icon request starts only after A's observable completes, which
        // keeps requests one at a time.
        return Observable.fromIterable(apps).concatMap(new Function<AppInfo, ObservableSource<AppInfo>>() {
            @Override
            public ObservableSource<AppInfo> apply(AppInfo appInfo) {
                return Observable.create(new IconLoader<AppInfo>(AppInfoMapper.this, appInfo));
            }
        });
    }
}
