/*
 * Callback receiving a single result of the type parameter.
 */
package unnamed;

public interface ResultListener<ResultT> {

    void onResult(final ResultT resultT);
}
