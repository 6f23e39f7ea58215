/*
 * Handles pu3 messages for the type given to gr3: a() passes the message's x() and y() parts to
 * ry3.a and bs3.i, b() builds an mu3 from those parts, and c() parses a pu3 from bytes.
 */
package unnamed;

public final class ds3 extends gr3 {

    public final bs3 b;

    public ds3(bs3 manager, Class type) {
        super(type);
        this.b = manager;
    }

    @Override
    public final void a(g24 message) {
        // The cast is unchecked, so a message that is not a pu3 throws ClassCastException.
        pu3 format = (pu3) message;
        ry3.a(format.x());
        bs3.i(format.y());
    }

    @Override
    public final Object b(g24 message) {
        pu3 format = (pu3) message;
        u04.b builder = mu3.D();
        qu3 params = format.y();
        // copy the message before mutating it once it has been built
        if (builder.l) {
            builder.O();
            builder.l = false;
        }
        mu3.z((mu3) builder.k, params);
        byte[] keyBytes = qy3.a(format.x());
        // Wraps the whole array, from offset 0 for keyBytes.length bytes, as the key value.
        mz3 keyValue = mz3.E(keyBytes, 0, keyBytes.length);
        if (builder.l) {
            builder.O();
            builder.l = false;
        }
        mu3.A((mu3) builder.k, keyValue);
        if (builder.l) {
            builder.O();
            builder.l = false;
        }
        mu3.y((mu3) builder.k);
        return (mu3) builder.p();
    }

    @Override
    public final g24 c(mz3 bytes) {
        // Parses the pu3 from the given bytes, passing the object returned by g04.a().
        return pu3.B(bytes, g04.a());
    }
}
