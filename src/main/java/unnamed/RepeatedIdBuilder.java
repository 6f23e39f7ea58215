/*
 * Builder for RepeatedIdMessage with mutators for its id and signature lists. Every mutator
 * follows the same copy-on-write step: if the current message has already been built, it first
 * takes its own copy and clears the built flag. It then applies the change to that message and
 * returns this for chaining.
 */
package unnamed;

public final class RepeatedIdBuilder extends GeneratedMessageBuilder<RepeatedIdMessage, RepeatedIdBuilder> implements MessageOrBuilder {
    public final RepeatedIdBuilder addAllIds(Iterable<? extends Long> iterable) {
        // The flag is cleared after the copy, so later mutators skip copying until the next build
        // sets it again.
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.addAllIds(message, iterable);
        return this;
    }

    public final RepeatedIdBuilder clearIds() {
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.clearIds(message);
        return this;
    }

    public final RepeatedIdBuilder addAllSignatures(Iterable<? extends Long> iterable) {
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.addAllSignatures(message, iterable);
        return this;
    }

    public final RepeatedIdBuilder clearSignatures() {
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.clearSignatures(message);
        return this;
    }

    /**
     * setId and addId take an int, while the bulk adders take Long values.
     */
    public final RepeatedIdBuilder setId(int i) {
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.setId(message, i);
        return this;
    }

    public final RepeatedIdBuilder addId(int i) {
        if (isBuilt) {
            ensureOwnMessage();
            isBuilt = false;
        }
        RepeatedIdMessage.addId(message, i);
        return this;
    }

    /**
     * Starting from the default instance means every list begins empty and every field begins at
     * its default.
     */
    public RepeatedIdBuilder() {
        super(RepeatedIdMessage.getDefaultInstance());
    }

    public RepeatedIdBuilder(RepeatedIdBuilderAccess access) {
        super(RepeatedIdMessage.getDefaultInstance());
    }
}
