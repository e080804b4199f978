/*
 * Wraps an existing Dialog in an AndroidX DialogFragment so the fragment manager shows it, and
 * forwards cancel events to an optional listener given at creation. newInstance must be used to
 * fill the fields; onCreateDialog hands back the stored dialog and onCancel calls the listener.
 */
package app.availability;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;

import app.auth.common.Preconditions;

import app.strings.StringDecoder;

public class CancelableDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Held only in memory and not in the arguments bundle, so an instance the framework re-creates
     * starts with both fields null.
     */
    public Dialog dialog = null;
    public OnCancelListener cancelListener = null;

    public static CancelableDialogFragment newInstance(Dialog dialog, OnCancelListener onCancelListener) {
        CancelableDialogFragment dialogFragment = new CancelableDialogFragment();
        Preconditions.checkNotNullWithMessage(dialog, StringDecoder.StringDecryptor("ScKit-65c59aafebdb658c587d450b5d9442bafd4d352e5d9e165b4988186edbc35897", "ScKit-cad6fea88e3b7ec3"));
        // Clears listeners already set on the dialog so only the fragment's own cancel and dismiss
        // handling applies.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragment.dialog = dialog;
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // Without a dialog, setShowsDialog(false) is called and null is returned.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager fragmentManager2, String str) {
        super.show(fragmentManager2, str);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
