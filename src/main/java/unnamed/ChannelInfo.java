package unnamed;

/**
 * What the TV shows: the id and name of the channel or app on screen.
 */
public final class ChannelInfo {
    public final String id;
    public final String name;

    public ChannelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "ChannelInfo(id=" + this.id + ", name=" + this.name + ")";
    }
}
