/*
 * Rebuilds a FeatureFlags value from a parcel written as tagged fields. It reads the object header
 * to get the end position, then reads field headers up to that position, storing each recognised
 * field and skipping the rest. Any field missing from the parcel keeps the default declared before
 * the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureFlagsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel0) {
      int index01 = AppUtils.validateObjectHeader(parcel0);
      boolean feature01 = false;
      boolean feature02 = false;
      String details01 = null;
      boolean show_old_ui = false;
      float ad_valorem_revenue = 0;
      int trigger_count_for_show_paywall = 0;
      boolean test_group01 = false;
      boolean test_group02 = false;
      boolean test_group03 = false;
      // Only the low 16 bits of each field header select the field. A header whose low bits are 6
      // reads a float into the revenue value, while an unknown id such as 11 is skipped instead of
      // failing.
      while(parcel0.dataPosition() < index01) {
         int index02 = parcel0.readInt();
         switch(0xffff & index02) {
            case 2: {
               feature01 = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            case 3: {
               feature02 = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            case 4: {
               details01 = AppUtils.readStringField(parcel0, index02);
               break;
            }
            case 5: {
               show_old_ui = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            case 6: {
               ad_valorem_revenue = AppUtils.readFloatField(parcel0, index02);
               break;
            }
            case 7: {
               trigger_count_for_show_paywall = AppUtils.readIntField(parcel0, index02);
               break;
            }
            case 8: {
               test_group01 = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            case 9: {
               test_group02 = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            case 10: {
               test_group03 = AppUtils.readBooleanField(parcel0, index02);
               break;
            }
            default: {
               AppUtils.skipParcelField(parcel0, index02);
               break;
            }
         }
      }
      // Once the loop stops, the read position is checked against the end position taken from the
      // header.
      AppUtils.verifyParcelPosition(parcel0, index01);
      return new FeatureFlags(feature01, feature02, details01, show_old_ui, ad_valorem_revenue, trigger_count_for_show_paywall, test_group01, test_group02, test_group03);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new FeatureFlags[size];
   }
}
