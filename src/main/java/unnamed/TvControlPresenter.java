/*
 * Forwards presenter callbacks to the listeners in its ListenerSet. App and channel events become
 * ChannelUpdateAction notifications; start and resume both send onStateChanged; stop clears the
 * listeners.
 */
package unnamed;

public class TvControlPresenter extends BasePresenter {
    public ListenerSet viewActions;

    public TvControlPresenter(SessionManager sessionManager, DeviceRepository deviceRepository, ChannelRepository channelRepository, InputController inputController, ConnectionManager connectionManager, SettingsStore settingsStore, PlaybackController playbackController, AppRepository appRepository, ListenerSet listenerSet, AnalyticsTracker analyticsTracker) {
        // The superclass takes the arguments in its own order: settingsStore goes fifth and
        // connectionManager last.
        super(sessionManager, deviceRepository, channelRepository, inputController, settingsStore, appRepository, playbackController, analyticsTracker, connectionManager);
        this.viewActions = listenerSet;
    }

    @Override
    public final void onAppEvent(AppInfo appInfo) {
        // The app's id and name are wrapped in a ChannelInfo so app events reach listeners in the
        // same form as channel updates.
        this.viewActions.forEachListener(new ChannelUpdateAction(new ChannelInfo(appInfo.getId(), appInfo.getName())));
    }

    @Override
    public final void onChannelUpdated(ChannelInfo channelInfo) {
        this.viewActions.forEachListener(new ChannelUpdateAction(channelInfo));
    }

    @Override
    public final void onResume() {
        this.viewActions.forEachListener(PresenterListener::onStateChanged);
    }

    @Override
    public final void onStart() {
        this.viewActions.forEachListener(PresenterListener::onStateChanged);
    }

    @Override
    public final void onStop() {
        this.viewActions.clearListeners();
    }
}
