package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Builds the overlay's texts, buttons and backgrounds in the app's dark colours.
 */
public final class ViewFactory {
    public static final int textColor = 0xFFF1F5F3;
    public static final int mutedTextColor = 0xFF9DB0A6;
    public static final int surfaceColor = 0xFF16241D;
    public static final int borderColor = 0xFF2F4A3D;
    public static final int accentColor = 0xFF2ECC71;
    public static final int accentTextColor = 0xFF06140D;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // The mask tells which arguments were left at their defaults: 8 the colour (the default text
    // colour), 16 the bold flag (not bold). A title passes 8 and comes out bold.
    public static TextView createText(Context context, String text, float sizeSp, int color, int mask) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor((mask & 8) != 0 ? textColor : color);
        if ((mask & 16) == 0) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setGravity(Gravity.CENTER);
        return view;
    }

    // A primary button is green with dark text; the other is the surface with light text. Disabled,
    // both show the surface with muted text.
    public static TextView createButton(Context context, String text, boolean primary) {
        TextView button = createText(context, text, 16f, 0, 8);
        int radius = dpToPx(context, 14f);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, createBg(surfaceColor, radius, surfaceColor, context));
        background.addState(new int[0], createBg(primary ? accentColor : surfaceColor, radius, borderColor, context));
        button.setBackground(background);
        button.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{mutedTextColor, primary ? accentTextColor : textColor}));
        int padding = dpToPx(context, 12f);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        return button;
    }

    public static GradientDrawable createBg(int color, int radius, int strokeColor, Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        background.setStroke(dpToPx(context, 1f), strokeColor);
        return background;
    }
}
