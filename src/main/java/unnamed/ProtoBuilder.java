/*
 * Mutable builder for EntryProto messages. Getters read the current message directly. Each mutator
 * first runs the same isBuilt guard, which calls ensureOwnMessage and clears the flag, then passes
 * this.message to a static EntryProto helper; most mutators then return this so calls can be
 * chained. Keep the guard first in any new mutator so writes follow the same ownership step as the
 * rest. Builder arguments to entry and tag methods are built at call time.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Builder for EntryProto messages
 */
public final class ProtoBuilder extends GeneratedMessageBuilder<EntryProto, ProtoBuilder> implements MessageOrBuilder {
    /**
     * Starts from EntryProto's default instance, so every field holds its default until a mutator
     * runs.
     */
    public ProtoBuilder() { super(EntryProto.getDefaultInstance()); }

    public ProtoBuilder(ExtensionRegistry2 extensionRegistry) {
        super(EntryProto.getDefaultInstance());
    }

    public final ProtoBuilder setStartTime(long startTime) {
        // Worked case: when isBuilt is true, setStartTime(5) calls ensureOwnMessage once and
        // clears the flag, so a following setEndTime(9) writes straight into the same message
        // without another ensureOwnMessage call.
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        // this.message is read only after the guard, so the write goes to the message the guard
        // prepared.
        EntryProto.setStartTime(this.message, startTime);
        return this;
    }

    public final ProtoBuilder setEndTime(long endTime) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setEndTime(this.message, endTime);
        return this;
    }

    // Always throws after preparing the message
    public final ProtoBuilder clearField() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto message = this.message;
        int fieldNumber = EntryProto.FIELD_NUMBER;
        throw null;
    }

    /**
     * clearRetryCount and setRetryCount both need the guard; calling clear and then set leaves the
     * set value, because each writes to the same message in call order.
     */
    public final ProtoBuilder clearRetryCount() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearRetryCount(this.message);
        return this;
    }

    /**
     * Any int is passed through unchanged; no range check is done in this builder.
     */
    public final ProtoBuilder setRetryCount(int retryCount) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setRetryCount(this.message, retryCount);
        return this;
    }

    /**
     * The label String is passed as given; this builder makes no null check before
     * EntryProto.setLabel.
     */
    public final ProtoBuilder setLabel(String label) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setLabel(this.message, label);
        return this;
    }

    /**
     * The iterable is handed over whole after one guard, so a bulk add costs a single ownership
     * check rather than one per element.
     */
    public final ProtoBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addAllCodes(this.message, iterable);
        return this;
    }

    /**
     * Timestamp setters such as setCreatedAt take a raw long, with no unit conversion or sign
     * check here.
     */
    public final ProtoBuilder setCreatedAt(long createdAt) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setCreatedAt(this.message, createdAt);
        return this;
    }

    public final ProtoBuilder setUpdatedAt(long updatedAt) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setUpdatedAt(this.message, updatedAt);
        return this;
    }

    /**
     * Read-only accessors skip the guard because they never write to the message.
     */
    public final String getName() {
        return this.message.getName();
    }

    public final ProtoBuilder clearPrefix() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearPrefix(this.message);
        return this;
    }

    /**
     * setHostName and setScheme each store one String; this builder never combines them into an
     * address.
     */
    public final ProtoBuilder setHostName(String hostName) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setHostName(this.message, hostName);
        return this;
    }

    public final ProtoBuilder setScheme(String scheme) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setScheme(this.message, scheme);
        return this;
    }

    /**
     * The list is wrapped as unmodifiable so callers cannot change entries through it; edits must
     * go through setEntryAt, addEntry, addAllEntries, removeEntry or clearEntries so the guard
     * runs.
     */
    public final List<EntryItem> getEntriesList() {
        return Collections.unmodifiableList(((EntryProto)this.message).getEntriesList());
    }

    public final int getEntriesCount() {
        return this.message.getEntriesCount();
    }

    public final ProtoBuilder setDevice(String device) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setDevice(this.message, device);
        return this;
    }

    /**
     * Expects 0 <= index < getEntriesCount(); the index is not checked here.
     */
    public final EntryItem getEntry(int index) {
        return this.message.getEntry(index);
    }

    public final ProtoBuilder setModel(String model) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setModel(this.message, model);
        return this;
    }

    /**
     * entryBuilder.build() runs after the guard, at call time, so the stored entry reflects
     * entryBuilder's state at this moment; a null entryBuilder throws.
     */
    public final ProtoBuilder setEntryAt(int index, EntryBuilder entryBuilder) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setEntryAt(this.message, index, entryBuilder.build());
        return this;
    }

    /**
     * Like setEntryAt, it builds the argument first, so a null entryBuilder throws
     * NullPointerException before EntryProto is called.
     */
    public final ProtoBuilder addEntry(EntryBuilder entryBuilder) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addEntry(this.message, entryBuilder.build());
        return this;
    }

    /**
     * Takes EntryItem values that are already built, unlike addEntry, so nothing is built here.
     */
    public final ProtoBuilder addAllEntries(Iterable<? extends EntryItem> iterable) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addAllEntries(this.message, iterable);
        return this;
    }

    /**
     * clearEntries runs the guard even when the list is already empty, so ensureOwnMessage can
     * still be called.
     */
    public final ProtoBuilder clearEntries() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearEntries(this.message);
        return this;
    }

    public final ProtoBuilder setBrand(String brand) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setBrand(this.message, brand);
        return this;
    }

    /**
     * The index range is left to EntryProto.removeEntry, as it is for getEntry.
     */
    public final ProtoBuilder removeEntry(int index) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.removeEntry(this.message, index);
        return this;
    }

    /**
     * setVersion writes the int as given; this builder makes no comparison with an earlier
     * version.
     */
    public final ProtoBuilder setVersion(int version) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setVersion(this.message, version);
        return this;
    }

    /**
     * Uses the same unmodifiable wrapping as getEntriesList, here for tags.
     */
    public final List<FlagConfig> getTagsList() {
        return Collections.unmodifiableList(((EntryProto)this.message).getTagsList());
    }

    public final int getTagsCount() {
        return this.message.getTagsCount();
    }

    public final ProtoBuilder setSerial(String serial) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setSerial(this.message, serial);
        return this;
    }

    public final FlagConfig getTag(int index) {
        return this.message.getTag(index);
    }

    public final String getFirmware() {
        return this.message.getFirmware();
    }

    /**
     * Stores the given FlagConfig at index directly, with no build step.
     */
    public final ProtoBuilder setTag(int index, FlagConfig flagConfig) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setTag(this.message, index, flagConfig);
        return this;
    }

    /**
     * There are two addTag overloads: this one takes a finished FlagConfig, and the next builds
     * one from a TagBuilder at call time; both run the guard once.
     */
    public final ProtoBuilder addTag(FlagConfig flagConfig) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addTag(this.message, flagConfig);
        return this;
    }

    public final ProtoBuilder addTag(TagBuilder tagBuilder) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addTag(this.message, tagBuilder.build());
        return this;
    }

    public final ProtoBuilder setFirmware(String firmware) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setFirmware(this.message, firmware);
        return this;
    }

    /**
     * setFlags stores the whole int in one call and does not merge it with earlier flag bits here.
     */
    public final ProtoBuilder setFlags(int flags) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setFlags(this.message, flags);
        return this;
    }

    public final ProtoBuilder setTimeoutMillis(long timeoutMillis) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setTimeoutMillis(this.message, timeoutMillis);
        return this;
    }

    /**
     * getLastSeen and getFirstSeen read the current message, so they reflect mutator calls made
     * since construction even before any build.
     */
    public final long getLastSeen() {
        return this.message.getLastSeen();
    }

    public final ProtoBuilder setLastSeen(long lastSeen) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setLastSeen(this.message, lastSeen);
        return this;
    }

    public final ProtoBuilder setRegion(String region) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setRegion(this.message, region);
        return this;
    }

    public final long getFirstSeen() {
        return this.message.getFirstSeen();
    }

    /**
     * setCount, setOffset and setLimit each store a long unchanged; no ordering between offset and
     * limit is enforced here.
     */
    public final ProtoBuilder setCount(long count) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setCount(this.message, count);
        return this;
    }

    public final ProtoBuilder setOffset(long offset) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setOffset(this.message, offset);
        return this;
    }

    public final ProtoBuilder clearRegion() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearRegion(this.message);
        return this;
    }

    public final ProtoBuilder setLimit(long limit) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setLimit(this.message, limit);
        return this;
    }

    public final ProtoBuilder setOwner(String owner) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setOwner(this.message, owner);
        return this;
    }

    /**
     * clearLimit uses the same guard as the setters, because a clear is also a write to the
     * message.
     */
    public final ProtoBuilder clearLimit() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearLimit(this.message);
        return this;
    }

    public final ProtoBuilder clearOwner() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearOwner(this.message);
        return this;
    }

    public final ProtoBuilder setNonce(long nonce) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setNonce(this.message, nonce);
        return this;
    }

    /**
     * setEnabled and setActive take booleans and pass them through unchanged; clearEnabled is the
     * paired reset.
     */
    public final ProtoBuilder setEnabled(boolean enabled) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setEnabled(this.message, enabled);
        return this;
    }

    public final ProtoBuilder clearNonce() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearNonce(this.message);
        return this;
    }

    public final ProtoBuilder clearEnabled() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearEnabled(this.message);
        return this;
    }

    /**
     * setSecret stores the String as given, and clearSecret below is the paired reset.
     */
    public final ProtoBuilder setSecret(String secret) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setSecret(this.message, secret);
        return this;
    }

    public final ProtoBuilder clearSecret() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearSecret(this.message);
        return this;
    }

    public final ProtoBuilder setSize(long size) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setSize(this.message, size);
        return this;
    }

    /**
     * setKind, like setPriority, passes the int straight through with no range check.
     */
    public final ProtoBuilder setKind(int kind) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setKind(this.message, kind);
        return this;
    }

    /**
     * setToken and clearToken work like the setSecret pair: one stores the value as given, the
     * other resets it through EntryProto.
     */
    public final ProtoBuilder setToken(String token) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setToken(this.message, token);
        return this;
    }

    public final ProtoBuilder clearToken() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearToken(this.message);
        return this;
    }

    public final String getDescription() {
        return this.message.getDescription();
    }

    public final ProtoBuilder setDescription(String description) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setDescription(this.message, description);
        return this;
    }

    public final ProtoBuilder setActive(boolean active) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setActive(this.message, active);
        return this;
    }

    /**
     * Bulk feature add, handled like addAllCodes: one guard covers the whole iterable.
     */
    public final ProtoBuilder addAllFeatures(Iterable<? extends FeatureItem> iterable) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.addAllFeatures(this.message, iterable);
        return this;
    }

    public final ProtoBuilder clearFeatures() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearFeatures(this.message);
        return this;
    }

    public final ProtoBuilder clearLastSeenValue() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearLastSeenValue(this.message);
        return this;
    }

    public final ProtoBuilder setAlias(String alias) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setAlias(this.message, alias);
        return this;
    }

    public final ProtoBuilder setPriority(int priority) {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.setPriority(this.message, priority);
        return this;
    }

    /**
     * clearStatus has the same guard-then-write shape as every other mutator here; any new field
     * method should copy that shape.
     */
    public final ProtoBuilder clearStatus() {
        if (this.isBuilt) {
            this.ensureOwnMessage();
            this.isBuilt = false;
        }

        EntryProto.clearStatus(this.message);
        return this;
    }
}
