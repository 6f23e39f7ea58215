package unnamed;

import java.util.function.Consumer;

/**
 * Tells one presenter listener that the TV now shows channelInfo.
 */
public final class ChannelUpdateAction implements Consumer<PresenterListener> {
    public final ChannelInfo channelInfo;

    public ChannelUpdateAction(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public void accept(PresenterListener listener) {
        listener.onChannelUpdated(this.channelInfo);
    }
}
