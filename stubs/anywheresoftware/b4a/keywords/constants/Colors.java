// Stand-in for the B4A runtime's Colors constants written for this project; not the original.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * Four names only; B4A's Colors also names Red, Blue.
 */
public class Colors {
    public static final int Black = Color.BLACK;
    public static final int White = Color.WHITE;
    public static final int Transparent = Color.TRANSPARENT;
    public static final int DarkGray = Color.DKGRAY;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }

    public static int ARGB(int a, int r, int g, int b) {
        return Color.argb(a, r, g, b);
    }
}
