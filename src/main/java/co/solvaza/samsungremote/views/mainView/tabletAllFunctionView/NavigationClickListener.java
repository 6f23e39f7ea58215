/*
 * Click listener for the tablet screen's back and close buttons; type 0 and type 1 both call
 * showAppsTitle on the target, which hides the buttons, shows the apps title and navigates up.
 */
package co.solvaza.samsungremote.views.mainView.tabletAllFunctionView;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
  public final Object target;

  public final int type;

  public NavigationClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((TabletAllFunctionView) target).showAppsTitle();
                return;
            case 1:
                ((TabletAllFunctionView) target).showAppsTitle();
                return;
            default:
                throw null;
        }
    }
}
