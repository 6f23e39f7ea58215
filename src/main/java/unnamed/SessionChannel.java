/*
 * Channel tied to a Session: it returns its ChannelInfo, reports no metadata, and forwards
 * callbacks to the session's callback field, while setEnabled and bind do nothing.
 */
package unnamed;

public final class SessionChannel extends BaseChannel {
    public final Session session;
    public final ChannelInfo channel;

    public SessionChannel(Session session, ChannelInfo channel) {
        this.session = session;
        this.channel = channel;
    }

    @Override
    public final void setEnabled(boolean flag) {
    }

    @Override
    public final ChannelInfo getChannel() {
        return this.channel;
    }

    @Override
    public final ChannelMetadata getMetadata() {
        return null;
    }

    @Override
    public final void setCallback(ChannelCallback callback) {
        // A later call replaces the earlier callback, and passing null clears it.
        this.session.callback = callback;
    }

    @Override
    public final void bind(x01 wrapper, ChannelListener listener) {
    }
}
