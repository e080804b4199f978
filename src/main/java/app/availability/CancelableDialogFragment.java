package app.availability;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;

import app.auth.common.Preconditions;

import app.strings.StringDecoder;

/**
 * Wraps a prebuilt Dialog so a fragment manager can show it and keep it across lifecycle changes.
 */
public class CancelableDialogFragment extends d.k.a.c {
    public Dialog dialog = null;
    public OnCancelListener cancelListener = null;

    public static CancelableDialogFragment newInstance(Dialog dialog, OnCancelListener onCancelListener) {
        CancelableDialogFragment dialogFragment = new CancelableDialogFragment();
        Preconditions.checkNotNullWithMessage(dialog, StringDecoder.StringDecryptor("ScKit-65c59aafebdb658c587d450b5d9442bafd4d352e5d9e165b4988186edbc35897", "ScKit-cad6fea88e3b7ec3"));
        // The fragment takes over cancel and dismiss handling, so listeners already on the dialog
        // are cleared and only the given cancel listener is forwarded.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragment.dialog = dialog;
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public Dialog W1(Bundle bundle) {
        Dialog dialog = this.dialog;
        // Without a dialog, Y1(false) is called and null is returned.
        if (dialog == null) {
            Y1(false);
        }
        return dialog;
    }

    @Override
    public void b2(d.k.a.i_2 fragmentManager2, String str) {
        super.b2(fragmentManager2, str);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
