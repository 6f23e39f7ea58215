/*
 * Empty generic type that pairs a containing message type, bounded by KeyMessage, with a value
 * type.
 */
package unnamed;

class MessageExtension<ContainingType extends KeyMessage,Type> {
}
