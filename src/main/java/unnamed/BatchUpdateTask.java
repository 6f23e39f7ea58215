/*
 * Playback listener that feeds one batch into a BatchSession. On start it appends its items and
 * extra items to the session's lists and reports status 5, using the event time for both time
 * values. On stop it hands all three lists back for resubmission unless skipResubmit is set. Seeks
 * are forwarded unchanged.
 */
package unnamed;

import java.util.List;

public final class BatchUpdateTask implements PlaybackListener {
    public final BatchSession session;
    public final List items;
    public final List extraItems;
    public final long eventTime;
    public final boolean skipResubmit;
    public final List allItems;

    public BatchUpdateTask(BatchSession batchSession, List list, List list2, long time, boolean skip, List list3) {
        session = batchSession;
        items = list;
        extraItems = list2;
        eventTime = time;
        skipResubmit = skip;
        allItems = list3;
    }

    @Override
    public final void onStart() {
        session.items.addAll(items);
        session.extraItems.addAll(extraItems);
        session.reportStatus(5, 0, eventTime, eventTime, null, null, null);
    }

    @Override
    public final void onStop() {
        if (!skipResubmit) {
            session.resubmit(allItems, items, extraItems, eventTime, true);
        }
    }

    @Override
    public final void onSeek(int i) {
        session.handleSeek(i);
    }
}
