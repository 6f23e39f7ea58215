/*
 * Value kinds numbered 0 to 4. toString gives the class name, the identity hash in hex, the number
 * and the name, for example "<unnamed.ValueType@1b6d3586 number=2 name=NUMBER>".
 */
package unnamed;

public enum ValueType implements NumberedEnum {
	UNKNOWN(0),
	STRING(1),
	NUMBER(2),
	BOOLEAN(3),
	STATEMENT(4);

	public final int constant;

	ValueType(int i) {
		this.constant = i;
	}

	@Override
	public final String toString() {
		final String name = ValueType.class.getName();
		final String hash = Integer.toHexString(System.identityHashCode(this));
		return "<" + name + "@" +
				hash + " number=" + this.constant +
				" name=" + this.name() + ">";
	}
}
