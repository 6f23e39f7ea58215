package co.solvaza.library.views.customs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;

/**
 * Non-cancelable loading dialog whose title starts empty.
 */
public final class LoadingView
extends CommonBaseDialogFragment {
    public HashMap viewCache;

    /**
     * Looks a view up by id and caches it. Returns null, caching nothing, while getView() is null. A null
     * lookup result is stored, but since get then yields null, it is looked up again next time.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(n);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cache is cleared after super.onDestroyView() so cached views are not reused afterwards.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // Together with setCancelable(false), keeps touches outside and the back key from
        // cancelling the dialog on their own.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        TextView textView = (AppCompatTextView)this.findCachedView(R.id.loadingTitleTextView);
        // Throws if the layout has no loadingTitleTextView.
        Intrinsics.checkNotNullExpressionValue(textView, "loadingTitleTextView");
        textView.setText("");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){

                @Override
                public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
                    // back key dismisses the dialog
                    if (n == 4) {
                        // Returning true consumes the event. Other keys return false and keep
                        // their default handling.
                        LoadingView.this.dismiss();
                        Objects.requireNonNull(LoadingView.this);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_view;
    }

    @Override
    public void onViewDestroyed() {
        // Dropped with the view so views are looked up again later.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
