package unnamed;

import android.app.Application;

import co.solvaza.samsungremote.database.AppDatabase;
import co.solvaza.samsungremote.database.CachedRemoteDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceRepository {
	public static DeviceRepository instance;
	public static final Companion Companion = new Companion(null);
	public final ConnectionManager connectionManager;
	public RemoteConnectionManager discoveryManager;
	public final Presenter<RemoteDeviceInfo> selectedDeviceSubject;
	public RemoteDeviceInfo currentDevice;
	public HashMap<String, RemoteDeviceInfo> deviceList;
	public final Application app;
	public final AppDatabase database;
	public Presenter<List<RemoteDeviceInfo>> devicesSubject;
	public final AppEventBus eventBus;

	public DeviceRepository(Application application) {
		Intrinsics.checkParameterIsNotNull(application, "app");
		this.app = application;
		this.eventBus = new AppEventBus();
		if (ConnectionManager.instance == null) {
			ConnectionManager.instance = new ConnectionManager(this.app);
		}

		this.connectionManager = ConnectionManager.instance;
		this.selectedDeviceSubject = new Presenter<>();
		this.deviceList = new HashMap<>();
		this.devicesSubject = new Presenter<>();
		this.discoveryManager = new RemoteConnectionManager(this.app);
		this.database = AppDatabase.Companion.getInstance(this.app);
	}

	public final void loadCachedDevices() {
		// Emits the cached devices that are not in the device list yet.
		EmitterSource source = new EmitterSource<CachedRemoteDevice>() {
			@Override
			public final void subscribe(Emitter<CachedRemoteDevice> emitter) {
				Iterable cachedDevices = DeviceRepository.this.database.myDao().getCachedRemoteDeviceList();
				ArrayList newDevices = new ArrayList<>();
				for (Object item : cachedDevices) {
					CachedRemoteDevice device = (CachedRemoteDevice) item;
					if (DeviceRepository.this.deviceList.get(device.getHost()) == null) {
						newDevices.add(item);
					}
				}
				for (CachedRemoteDevice device : (ArrayList<CachedRemoteDevice>) newDevices) {
					((CreateObservable.CreateEmitter) emitter).onNext(device);
				}
				((CreateObservable.CreateEmitter) emitter).onComplete();
			}
		};
		CreateObservable observable = new CreateObservable<>(source);
		ValidDeviceMapper mapper = ValidDeviceMapper.INSTANCE;
		int bufferSize = BufferDefaults.bufferSize;
		ArgChecks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
		ArgChecks.verifyPositive(bufferSize, "bufferSize");
		// Inlined flatMap: a scalar source is mapped directly.
		ObservableStream checked;
		if ((Object) observable instanceof ScalarSupplier) {
			Object value = ((ScalarSupplier) (Object) observable).get();
			checked = value == null ? EmptyObservable.INSTANCE : new ScalarFlatMapObservable<>(value, mapper);
		} else {
			checked = new FlatMapObservable<>(observable, mapper, false, Integer.MAX_VALUE, bufferSize);
		}
		ConnectedDeviceFilter filter = ConnectedDeviceFilter.INSTANCE;
		ObservableStream devices = new FilterObservable<>(checked, filter).map(DeviceWrapMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(devices, "Observable\n            .\u2026yRemoteDevice(it.first) }");
		AppUtils.applySchedulers(devices).subscribe(new ValueConsumer() {
			@Override
			public void accept(Object value) {
				RemoteDeviceInfo deviceInfo = (RemoteDeviceInfo) value;
				if (DeviceRepository.this.deviceList.get(deviceInfo.getDisplayName()) == null) {
					Map map = DeviceRepository.this.deviceList;
					String displayName = deviceInfo.getDisplayName();
					Intrinsics.checkNotNullExpressionValue(deviceInfo, "");
					map.put(displayName, deviceInfo);
					DeviceRepository repository = DeviceRepository.this;
					Presenter subject = repository.devicesSubject;
					Collection<RemoteDeviceInfo> values = repository.deviceList.values();
					Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
					subject.postValue(MapUtils.toList(values));
				}
			}
		}, DeviceErrorLogger.INSTANCE, new CompletionAction() {
			@Override
			public final void run() {
				DeviceRepository repository = DeviceRepository.this;
				Presenter subject = repository.devicesSubject;
				Collection<RemoteDeviceInfo> values = repository.deviceList.values();
				Intrinsics.checkNotNullExpressionValue(values, "deviceList.values");
				subject.postValue(MapUtils.toList(values));
			}
		});
	}

	public static final class Companion {
		public Companion(ConstructorMarker marker) {
		}
	}
}
