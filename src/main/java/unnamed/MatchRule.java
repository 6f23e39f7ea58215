/*
 * Protocol buffer message for a match rule: a pattern string, a match type stored as its number, a
 * repeated list of string values and a negated flag. bitField0 records whether each singular field
 * is present: 0x1 for pattern, 0x2 for match type and 0x4 for negated. A shared default instance
 * is created and registered with GeneratedMessage when the class loads.
 */
package unnamed;

import java.util.List;

public final class MatchRule extends GeneratedMessage<MatchRule, AesEaxKeyTemplateBuilder> implements MessageOrBuilder {

    private static final MatchRule defaultInstance;

    private int bitField0;

    private String pattern;

    private int matchType;

    private ProtobufList<String> values;

    private boolean negated;

    @Override
    public final Object r(final int i, final Object object, final Object object2) {
        // The selector is 1-based. Selector 1 gives byte 1 and 2 gives null; 3 gives the
        // RawMessageInfo built around the default instance, 4 a new empty message, 5 a new builder
        // and 6 the default instance.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(MatchRule.defaultInstance,
                        "",
                        new Object[]{"", "", SupportedTypeChecker.INSTANCE, "", "", ""});
            }
            case 3: {
                return new MatchRule();
            }
            case 4: {
                return new AesEaxKeyTemplateBuilder();
            }
            case 5: {
                return MatchRule.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    public final boolean hasMatchType() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final MatchType getMatchType() {
        final MatchType d = MatchType.forNumber(this.matchType);
        // A stored number that forNumber does not recognize yields UNKNOWN_MATCH_TYPE, so this
        // method never returns null.
        if (d == null) {
            return MatchType.UNKNOWN_MATCH_TYPE;
        }
        return d;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final boolean hasPattern() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final List<String> getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        // values starts as the shared empty list, so a fresh message reports 0 here instead of
        // throwing.
        return this.values.size();
    }

    public final boolean hasNegated() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean isNegated() {
        return this.negated;
    }

    static {
        GeneratedMessage.q(MatchRule.class, defaultInstance = new MatchRule());
    }

    public static MatchRule getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static MatchRule getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Unset fields begin with an empty pattern and an empty values list rather than null.
     */
    public MatchRule() {
        this.pattern = "";
        this.values = (ProtobufList<String>) (ProtobufList) ProtobufArrays.EMPTY;
    }
}
