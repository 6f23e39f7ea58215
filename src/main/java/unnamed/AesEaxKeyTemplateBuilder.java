/*
 * Builder for MatchRule messages that starts from the message's default instance.
 */
package unnamed;

/**
 * Builder for {@link MatchRule}.
 */
public final class AesEaxKeyTemplateBuilder extends
        GeneratedMessageBuilder<MatchRule,AesEaxKeyTemplateBuilder>
        implements MessageOrBuilder
{
    public AesEaxKeyTemplateBuilder()
    {
        super(MatchRule.getDefaultInstanceForType());
    }
}
