/*
 * Hilt contract through which the gallery list fragment receives its injected fields once its
 * component exists.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.galleryListView.GalleryListView;

/**
 * Injects GalleryListView's fields; Hilt_GalleryListView casts its component to this.
 */
public interface GalleryListViewInjector {
    void injectGalleryListView(GalleryListView galleryListView);
}
