// Stand-in for the B4A runtime's KeyCodes constants written for this project; not the original.
package anywheresoftware.b4a.keywords.constants;

/**
 * B4A's KeyCodes also names other keys; this stub has only KEYCODE_BACK.
 */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
