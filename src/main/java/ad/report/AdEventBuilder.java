/*
 * Collects the fields of one ad report event through chained setters that each return this same
 * builder, then build hands them to the AdEvent constructor in a fixed order. Any field left unset
 * keeps its default: zero for the times, empty ids, NO_VALUE for type and source, and CLICK for
 * action.
 */
package ad.report;

public class AdEventBuilder {

    private long timestamp = 0;
    private String slotId = "";
    private String pageId = "";
    private AdType type = AdType.NO_VALUE;
    private AdSource source = AdSource.NO_VALUE;
    /**
     * Unlike type and source, the action default is a real value, so an event built without
     * setAction reports a click.
     */
    private AdAction action = AdAction.CLICK;
    private long duration = 0;

    public AdEventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public AdEventBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdEventBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public AdEventBuilder setType(AdType type) {
        this.type = type;
        return this;
    }

    public AdEventBuilder setSource(AdSource source) {
        this.source = source;
        return this;
    }

    public AdEventBuilder setAction(AdAction action) {
        this.action = action;
        return this;
    }

    public AdEventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Each call reads the current fields, so build can be called again after further setter calls
     * to get another event.
     */
    public AdEvent build() {
        return new AdEvent(timestamp, slotId, pageId, type, source, action, duration);
    }

}
