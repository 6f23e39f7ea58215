/*
 * Image view that tints itself from a color given in its XML attributes. It reads index 0 of the
 * MyImageView styleable, falls back to the transparent color resource when that attribute is
 * unset, and passes the result to AppUtils.setImageTint.
 */
package co.solvaza.samsungremote.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.solvaza.samsungremote.R;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class MyImageView extends AppCompatImageView {
    public MyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Views created in code without attributes skip tinting entirely.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MyImageView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026eView, 0, 0\n            )");
            try {
                AppUtils.setImageTint(this, context, obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, R.color.transparent)), false);
            } finally {
                // Recycling in finally returns the TypedArray even when tinting throws.
                obtainStyledAttributes.recycle();
            }
        }
    }
}
