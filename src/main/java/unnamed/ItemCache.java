/*
 * Data store specialised to listener holders, adding no members of its own.
 */
package unnamed;

public class ItemCache extends DataStore<ListenerHolder> {
}
