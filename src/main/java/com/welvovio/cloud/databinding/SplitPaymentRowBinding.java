/*
 * Gives typed access to one split_payment_row layout: its LinearLayout root, the removeSplitEntry
 * image, and the amount and method labels. The one-argument inflate delegates with no parent and
 * no attaching. The three-argument one inflates, optionally attaches, and hands the root to bind.
 * bind resolves the three children in declaration order and either returns a fully populated
 * binding or throws NullPointerException naming the missing id, so a returned binding never has a
 * null field.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

/**
 * The ViewBinding implementation for &lt;code&gt;split_payment_row.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class SplitPaymentRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView removeSplitEntry;

    @NonNull
    public final TextView splitAmountLabel;

    @NonNull
    public final TextView splitMethodLabel;

    private SplitPaymentRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView removeSplitEntry, @NonNull TextView splitAmountLabel,
            @NonNull TextView splitMethodLabel) {
        this.rootView = rootView;
        this.removeSplitEntry = removeSplitEntry;
        this.splitAmountLabel = splitAmountLabel;
        this.splitMethodLabel = splitMethodLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_payment_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitPaymentRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.removeSplitEntry;
            // findChildViewById returns null instead of throwing when no descendant has the id,
            // and the check below turns that null into a jump to the error path.
            ImageView removeSplitEntry = ViewBindings.findChildViewById(rootView, id);
            if (removeSplitEntry == null) {
                break missingId;
            }

            id = R.id.splitAmountLabel;
            TextView splitAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (splitAmountLabel == null) {
                break missingId;
            }

            id = R.id.splitMethodLabel;
            TextView splitMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (splitMethodLabel == null) {
                break missingId;
            }

            return new SplitPaymentRowBinding((LinearLayout) rootView, removeSplitEntry,
                    splitAmountLabel, splitMethodLabel);
        }
        // For example, if splitAmountLabel is absent, id still equals R.id.splitAmountLabel here,
        // and the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
