/*
 * Dialog button listener that dismisses the clicking dialog whatever button index it receives.
 */
package app.compass;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog.
 */
final public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds no fields, so this single shared instance can be attached to many dialogs at once.
     */
    final static public DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
