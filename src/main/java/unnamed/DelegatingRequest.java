package unnamed;

/**
 * A Request Wrapper to allow wrapping the Request and delegate API to the original one
 * or modified one if necessary
 */
public class DelegatingRequest implements RemoteApi {

    /**
     * the wrapped server request instance
     */
    public RemoteApi delegate;

    /**
     * Create a Delegating Request using an existing Request
     *
     * @param request server request instance that will be wrapped
     */
    public DelegatingRequest(RemoteApi request) {
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null");
        }
        delegate = request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Cookie getCookie(String key) {
        return delegate.getCookie(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getObject(String key) {
        return delegate.getObject(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putValue(String key, Object value) {
        delegate.putValue(key, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Client getClient() {
        return delegate.getClient();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHost() {
        return delegate.getHost();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getToken() {
        return delegate.getToken();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSecure() {
        return delegate.isSecure();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProperty(String key) {
        return delegate.getProperty(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return delegate.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Request getRequest() {
        return delegate.getRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Response getResponse() {
        return delegate.getResponse();
    }

    @Override
    public Response getSession() {
        return delegate.getSession();
    }
}
