// Stand-in for the B4A runtime's TypefaceWrapper written for this project; not the original.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * B4A's Typeface also has DEFAULT, SERIF and other built-in fonts.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** Loads a font file from the assets (folder separators '/' or '\'). */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), File.assetPath(fileName));
    }
}
