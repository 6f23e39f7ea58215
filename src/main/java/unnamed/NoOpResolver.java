/*
 * Result parser that ignores its remote config argument and resolves every task to null.
 */
package unnamed;

public class NoOpResolver implements ResultParser {

    public NoOpResolver(RemoteConfigInstance firebaseRemoteConfig) {
    }

    @Override
    public Object resolve(TaskHandle task) {
        return null;
    }
}
