/*
 * Hilt contract; calling inject fills the tablet all-functions view's injected fields from the
 * component.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;

/**
 * Injects TabletAllFunctionView's fields; Hilt_TabletAllFunctionView casts its component to this.
 */
public interface GeneratedComponent {
    void inject(TabletAllFunctionView tabletAllFunctionView);
}
