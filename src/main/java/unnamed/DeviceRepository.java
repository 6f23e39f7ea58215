/*
 * Keeps the known remote devices in memory and publishes them through LiveData. loadCachedDevices
 * reads the cached devices from AppDatabase and skips those whose host is already in the map. Each
 * remaining device is checked with ValidDeviceMapper, only those paired with true are kept, and
 * each kept device is wrapped as a RemoteDeviceInfo. New devices are stored by display name, and
 * the list is posted after each addition and once more on completion. The constructor reuses the
 * shared RemoteConnectionManager, or creates it if none exists yet.
 */
package unnamed;

import android.app.Application;

import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.database.CachedRemoteDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRepository {
	public static DeviceRepository instance;
	public static final Companion Companion = new Companion(null);
	public final RemoteConnectionManager connectionManager;
	public final MutableLiveData<RemoteDeviceInfo> selectedDeviceSubject;
	public RemoteDeviceInfo currentDevice;
	/**
	 * loadCachedDevices adds entries keyed by display name.
	 */
	public HashMap<String, RemoteDeviceInfo> deviceList;
	public final Application app;
	public final AppDatabase database;
	/**
	 * Receives a new list copy of deviceList's values through postValue, which LiveData allows
	 * from any thread.
	 */
	public MutableLiveData<List<RemoteDeviceInfo>> devicesSubject;
	public final RxBus eventBus;

	public DeviceRepository(Application application) {
		Intrinsics.checkParameterIsNotNull(application, "app");
		this.app = application;
		this.eventBus = RxBus.INSTANCE;
		// Creates the process-wide connection manager on first use and reuses it after that.
		if (RemoteConnectionManager.instance == null) {
			RemoteConnectionManager.instance = new RemoteConnectionManager(this.app);
		}

		this.connectionManager = RemoteConnectionManager.instance;
		this.selectedDeviceSubject = new MutableLiveData<>();
		this.deviceList = new HashMap<>();
		this.devicesSubject = new MutableLiveData<>();
		this.database = AppDatabase.Companion.getInstance(this.app);
	}

	public final void loadCachedDevices() {
		// Emits the cached devices that are not in the device list yet.
		ObservableOnSubscribe source = new ObservableOnSubscribe<CachedRemoteDevice>() {
			@Override
			public final void subscribe(ObservableEmitter<CachedRemoteDevice> emitter) {
				Iterable cachedDevices = DeviceRepository.this.database.myDao().getCachedRemoteDeviceList();
				// Candidates are collected first and emitted after the loop, so every lookup
				// against deviceList finishes before the first emission.
				ArrayList newDevices = new ArrayList<>();
				for (Object item : cachedDevices) {
					CachedRemoteDevice device = (CachedRemoteDevice) item;
					// A device is skipped when the map already holds an entry under its host.
					if (DeviceRepository.this.deviceList.get(device.getHost()) == null) {
						newDevices.add(item);
					}
				}
				for (CachedRemoteDevice device : (ArrayList<CachedRemoteDevice>) newDevices) {
					emitter.onNext(device);
				}
				// Completion triggers the onComplete action, which posts the list once more.
				emitter.onComplete();
			}
		};
		ObservableCreate observable = new ObservableCreate<>(source);
		ValidDeviceMapper mapper = ValidDeviceMapper.INSTANCE;
		int bufferSize = Observable.bufferSize();
		// These are the argument checks flatMap performs itself, with maxConcurrency left
		// unbounded.
		ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
		ObjectHelper.verifyPositive(bufferSize, "bufferSize");
		// Inlined flatMap: a scalar source is mapped directly.
		Observable checked;
		if ((Object) observable instanceof ScalarCallable) {
			Object value = ((ScalarCallable) (Object) observable).call();
			checked = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, mapper);
		} else {
			// Each device's check stream is merged as it arrives, with no concurrency limit.
			// Because delayErrors is false, the first error ends the whole stream.
			checked = new ObservableFlatMap<>(observable, mapper, false, Integer.MAX_VALUE, bufferSize);
		}
		ConnectedDeviceFilter filter = ConnectedDeviceFilter.INSTANCE;
		// Keeps the pairs whose Boolean is true, then turns each kept cached device into a
		// RemoteDeviceInfo.
		Observable devices = new ObservableFilter<>(checked, filter).map(DeviceWrapMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(devices, "Observable\n            .\u2026yRemoteDevice(it.first) }");
		AppUtils.runOnNewThread(devices).subscribe(new Consumer() {
			@Override
			public void accept(Object value) {
				RemoteDeviceInfo deviceInfo = (RemoteDeviceInfo) value;
				// Adds the device only when its display name has no entry yet, so for a repeated
				// name the first device seen stays.
				if (DeviceRepository.this.deviceList.get(deviceInfo.getDisplayName()) == null) {
					Map map = DeviceRepository.this.deviceList;
					String displayName = deviceInfo.getDisplayName();
					Intrinsics.checkNotNullExpressionValue(deviceInfo, "");
					map.put(displayName, deviceInfo);
					DeviceRepository repository = DeviceRepository.this;
					MutableLiveData subject = repository.devicesSubject;
					Collection<RemoteDeviceInfo> values = repository.deviceList.values();
					Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
					// Posts a list copy, so observers do not see later changes to the map.
					subject.postValue(CollectionsKt.toList(values));
				}
			}
		}, DeviceErrorLogger.INSTANCE, new Action() {
			@Override
			public final void run() {
				DeviceRepository repository = DeviceRepository.this;
				MutableLiveData subject = repository.devicesSubject;
				Collection<RemoteDeviceInfo> values = repository.deviceList.values();
				Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
				// Posted again on completion, so observers get the list even when no new device
				// was added.
				subject.postValue(CollectionsKt.toList(values));
			}
		});
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
