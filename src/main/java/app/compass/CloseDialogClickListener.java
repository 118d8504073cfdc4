/*
 * Dialog button listener whose onClick dismisses the dialog that fired the click, ignoring which
 * button was pressed.
 */
package app.compass;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog.
 */
final public class CloseDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so this one shared instance can serve any number of dialogs.
     */
    final static public CloseDialogClickListener INSTANCE = new CloseDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
