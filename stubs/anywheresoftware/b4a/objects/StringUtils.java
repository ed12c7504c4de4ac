// Stand-in for the B4A runtime's StringUtils written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    /** Height in px of text wrapped at the label's width (its layout width if set) with its paint. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        int w = lp != null && lp.width >= 0 ? lp.width : label.getWidth();
        w = Math.max(1, w - label.getPaddingLeft() - label.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), w)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding())
                .build().getHeight();
    }
}
