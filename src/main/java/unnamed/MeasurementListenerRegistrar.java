/*
 * Pending measurement call that keeps a client and a listener; when register runs, it passes the
 * stored listener to the client's service registerOnMeasurementEventListener call.
 */
package unnamed;

public final class MeasurementListenerRegistrar extends PendingMeasurementCall {
   public final MeasurementClient measurement;
   public final MeasurementEventListener listener;

   public MeasurementListenerRegistrar(MeasurementClient measurement, MeasurementEventListener listener) {
      super(measurement, true);
      this.measurement = measurement;
      this.listener = listener;
   }

   @Override
   public final void register() {
      this.measurement.service.registerOnMeasurementEventListener(this.listener);
   }
}
