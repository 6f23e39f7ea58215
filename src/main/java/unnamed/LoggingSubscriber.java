/*
 * Subscriber that reports each error with its context through DateTimeUtils.reportError, then
 * returns true from onError.
 */
package unnamed;

public class LoggingSubscriber extends ErrorHandlingSubscriber<VoidResult> {

    /**
     * @return true
     */
    @Override
    public boolean onError(Throwable err) {
        DateTimeUtils.reportError(context, err);
        return true;
    }

    public LoggingSubscriber(ExecutionContext parentContext, boolean completion) {
        super(parentContext, true, completion);
    }

}
