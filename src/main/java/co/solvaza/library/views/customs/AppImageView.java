/*
 * Image view that, when inflated from XML, reads an initial tint color attribute and applies it
 * through AppUtils.setImageTint.
 */
package co.solvaza.library.views.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;

public final class AppImageView extends AppCompatImageView {
    public AppImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int tint;
        // With no attribute set, as when the view is built in code, no tint is applied at all.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AppImageView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026eView, 0, 0\n            )");
            try {
                // Falls back to the transparent color resource when initColor is absent from the
                // XML.
                tint = typedArray.getColor(R.styleable.AppImageView_initColor, AppUtils.getColorRessource(context, R.color.transparent));
                AppUtils.setImageTint(this, context, tint, false);
            }
            finally {
                // Recycled in finally so the TypedArray is released even if reading the color or
                // tinting throws.
                typedArray.recycle();
            }
        }
    }
}
