/*
 * Each constant names a font file under assets and keeps its Typeface after the first load, so
 * each file is read at most once per process. apply sets the font on one TextView, and
 * applyAllView walks a view tree recursively, setting it on every TextView it finds.
 */
package creditscore.cs.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's typefaces, loaded once each from assets/fonts.
 */
public enum Font {
    FONT_BALOO("fonts/baloo.ttf"),
    FONT_BOLD("fonts/bold.ttf"),
    FONT_TITLE("fonts/title.ttf");

    private final String path;
    private Typeface typeface;

    Font(String path) {
        this.path = path;
    }

    private Typeface getTypeface(Context context) {
        if (typeface == null) {
            // Only the first call's context is used; later calls return the cached typeface.
            typeface = Typeface.createFromAsset(context.getAssets(), path);
        }
        return typeface;
    }

    public void apply(Context context, TextView textView) {
        textView.setTypeface(getTypeface(context));
    }

    /**
     * Sets this typeface on every TextView (buttons and edit texts included) below the group.
     */
    public void applyAllView(Context context, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Buttons and edit texts extend TextView and are caught here; other containers are
            // searched recursively.
            if (child instanceof TextView) {
                apply(context, (TextView) child);
            } else if (child instanceof ViewGroup) {
                applyAllView(context, (ViewGroup) child);
            }
        }
    }
}
