// Stand-in for an outside B4A alert-dialog add-on (de.donmanfred), written for this project; not the original. A plain AlertDialog.
package de.donmanfred;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** A dialog with title, text, a confirm and an optional cancel button; raises &lt;ev&gt;_onconfirm, _oncancel, _ondismiss where the subs exist. */
public class SweetAlertDialogWrapper {
    private static final int TYPE_SUCCESS = 2;
    private BA ba;
    private String eventName;
    private int alertType;
    private String title = "", content = "", confirmText = "OK";
    private boolean cancelButton;
    private AlertDialog dialog;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public int getTypeSuccess() {
        return TYPE_SUCCESS;
    }

    public void setAlertType(int type) {
        alertType = type;
    }

    public SweetAlertDialogWrapper withConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public SweetAlertDialogWrapper withContentText(String text) {
        content = text;
        return this;
    }

    public SweetAlertDialogWrapper withTitleText(String text) {
        title = text;
        return this;
    }

    public SweetAlertDialogWrapper showCancelButton(boolean show) {
        cancelButton = show;
        return this;
    }

    /** Shows the dialog over the current activity of the BA's process. */
    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(Common.currentActivity(ba))
                .setTitle(title).setMessage(content)
                .setPositiveButton(confirmText, (d, w) -> raise("_onconfirm"))
                .setOnDismissListener(d -> raise("_ondismiss"));
        // A stock checkbox icon stands in for the animated check mark that SweetAlertDialog draws
        // for its success type.
        if (alertType == TYPE_SUCCESS) b.setIcon(android.R.drawable.checkbox_on_background);
        if (cancelButton) b.setNegativeButton(android.R.string.cancel, (d, w) -> raise("_oncancel"));
        dialog = b.show();
    }

    public void dismissWithAnimation() {
        // Closes at once with no exit animation, unlike the library's animated dismiss.
        if (dialog != null) dialog.dismiss();
    }

    private void raise(String event) {
        if (ba.subExists(eventName + event)) ba.raiseEvent(this, eventName + event);
    }
}
