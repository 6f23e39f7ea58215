/*
 * An enum of false, true, failure and unknown states, each carrying a wire number. The first three
 * use 0 to 2, and unknown uses 1000. toString gives the class name, the identity hash in hex, the
 * number and the name, for example <unnamed.TriState@hash number=2 name=ENUM_FAILURE>.
 */
package unnamed;

public enum  TriState implements NumberedEnum {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_FAILURE(2),
    ENUM_UNKNOWN(1000);

    public final int number;

    private TriState(int number) {
        this.number = number;


    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<");
        builder.append(TriState.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=");
        builder.append(this.number);
        builder.append(" name=");
        builder.append(this.name());
        builder.append('>');
        return builder.toString();
    }
}
