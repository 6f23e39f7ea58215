/*
 * Builder for KeyTemplateMessage that starts from its default instance; both constructors do the
 * same, and the access argument is ignored.
 */
package unnamed;

public final class KeyTemplateBuilder extends GeneratedMessageBuilder<KeyTemplateMessage, KeyTemplateBuilder> implements MessageOrBuilder {
    public KeyTemplateBuilder() {
        super(KeyTemplateMessage.getDefaultInstance());
    }

    public KeyTemplateBuilder(KeyTemplateBuilderAccess access) {
        super(KeyTemplateMessage.getDefaultInstance());
    }
}
