/*
 * Starts a background sync when an event or trigger arrives: events pass false for
 * allowCompression and triggers pass true. Nothing runs while the SYNC_ENABLED setting is off, or
 * once the count reaches SYNC_MAX_COUNT. The count is static, so all instances share it under
 * LOCK.
 */
package unnamed;

public final class SyncScheduler implements EventListener, TriggerListener {
	public final SyncComponent owner;
	/**
	 * Static, so one lock and one count cover every SyncScheduler in the process.
	 */
	public static final Object LOCK = new Object();
	public static int pendingCount;

	public SyncScheduler(SyncComponent owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(Event event) {
		this.scheduleSync(false);
	}

	public final void scheduleSync(boolean allowCompression) {
		SettingKey<Boolean> enabledKey = SettingKeys.SYNC_ENABLED;
		// A disabled sync returns before the counter is touched, so it is not counted.
		if (!GlobalSettings.INSTANCE.settings.get(enabledKey).booleanValue()) {
			return;
		}
		Object lock = SyncScheduler.LOCK;
		boolean belowLimit;
		synchronized (lock) {
			int count = SyncScheduler.pendingCount;
			SettingKey<Integer> maxCountKey = SettingKeys.SYNC_MAX_COUNT;
			belowLimit = count < GlobalSettings.INSTANCE.settings.get(maxCountKey).intValue();
			// Counted under the same lock as the check, so two callers cannot both pass it.
			if (belowLimit) {
				SyncScheduler.pendingCount++;
			}
		}
		// With a maximum of 3 and three calls already counted, count 3 < 3 is false, so the fourth
		// call returns here without scheduling.
		if (!belowLimit) {
			return;
		}
		SyncComponent owner = this.owner;
		// A new future from the owner's task factory gets a ResultObserver that wraps it and a
		// SyncRunnable carrying the compression flag. The observer is registered as the future's
		// callback on the IO executor.
		PendingResultFuture resultFuture = owner.taskFactory.create();
		SyncRunnable syncRunnable = new SyncRunnable(owner, allowCompression);
		TaskExecutor executor = AppExecutors.IO_EXECUTOR;
		ResultObserver observer = new ResultObserver<>(resultFuture, syncRunnable);
		((BaseResultFuture) resultFuture).addCallback(observer, executor);
	}

	@Override
	public final void onTrigger() {
		this.scheduleSync(true);
	}
}
