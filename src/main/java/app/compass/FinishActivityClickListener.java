package app.compass;

import android.content.DialogInterface;

import com.zalretra.flashpro.MainActivity;

/**
 * Finishes the main activity when the dialog button is clicked.
 */
final public class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Which button or index was clicked is ignored. Any click finishes the activity.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

}
