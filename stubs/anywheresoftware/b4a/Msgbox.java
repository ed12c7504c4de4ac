// Stand-in for the B4A runtime's Msgbox glue written for this project; not the original. The app shows no B4A dialogs.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /** Dismisses open B4A message boxes; the app opens none, so there is nothing to close. */
    public static void dismiss(boolean addToWaitingList) {
    }
}
