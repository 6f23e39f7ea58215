/*
 * Extension schema that reports support only for ExtendableMessage instances; isSupported returns
 * false for every other message.
 */
package unnamed;

public final class ExtensionSchema extends ExtensionSchemaBase {

	@Override
	public final boolean isSupported(ProtoMessageLite message) {
		if (message instanceof ExtendableMessage)
			return true;
		return false;
	}

	@Override
	public final ExtensionFieldSet getExtensions(Object message) {
		ExtensionFieldSet extensions = ((ExtendableMessage) message).extensions;
		throw null;
	}

	@Override
	public final void clearExtensions(Object message) {
		ExtensionFieldSet extensions = ((ExtendableMessage) message).extensions;
		throw null;
	}
}
