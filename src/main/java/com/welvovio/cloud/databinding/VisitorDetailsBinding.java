/*
 * Binds one visitor_details layout: a RelativeLayout root holding the vstClockOut image and the
 * vstTimeIn, vstrID, vstrName, vstrPhone and vstrReason labels. Inflation through either overload
 * ends in bind, which resolves all six children in a fixed order and builds the binding only when
 * every lookup succeeds. A failed lookup aborts binding with a NullPointerException whose message
 * names the missing id, so no partly filled binding is ever returned. The fields are public and
 * final, giving callers direct access to each view.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

/**
 * The ViewBinding implementation for &lt;code&gt;visitor_details.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class VisitorDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView vstClockOut;

    @NonNull
    public final TextView vstTimeIn;

    @NonNull
    public final TextView vstrID;

    @NonNull
    public final TextView vstrName;

    @NonNull
    public final TextView vstrPhone;

    @NonNull
    public final TextView vstrReason;

    private VisitorDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView vstClockOut, @NonNull TextView vstTimeIn, @NonNull TextView vstrID,
            @NonNull TextView vstrName, @NonNull TextView vstrPhone, @NonNull TextView vstrReason) {
        this.rootView = rootView;
        this.vstClockOut = vstClockOut;
        this.vstTimeIn = vstTimeIn;
        this.vstrID = vstrID;
        this.vstrName = vstrName;
        this.vstrPhone = vstrPhone;
        this.vstrReason = vstrReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visitor_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share this one exit, and the order below decides which id gets reported when
        // more than one view is absent. For example, with both vstrName and vstrPhone missing, the
        // message names vstrName.
        missingId: {
            id = R.id.vstClockOut;
            ImageView vstClockOut = ViewBindings.findChildViewById(rootView, id);
            if (vstClockOut == null) {
                break missingId;
            }

            id = R.id.vstTimeIn;
            TextView vstTimeIn = ViewBindings.findChildViewById(rootView, id);
            if (vstTimeIn == null) {
                break missingId;
            }

            id = R.id.vstrID;
            TextView vstrID = ViewBindings.findChildViewById(rootView, id);
            if (vstrID == null) {
                break missingId;
            }

            id = R.id.vstrName;
            TextView vstrName = ViewBindings.findChildViewById(rootView, id);
            if (vstrName == null) {
                break missingId;
            }

            id = R.id.vstrPhone;
            TextView vstrPhone = ViewBindings.findChildViewById(rootView, id);
            if (vstrPhone == null) {
                break missingId;
            }

            id = R.id.vstrReason;
            TextView vstrReason = ViewBindings.findChildViewById(rootView, id);
            if (vstrReason == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout.
            return new VisitorDetailsBinding((RelativeLayout) rootView, vstClockOut, vstTimeIn,
                    vstrID, vstrName, vstrPhone, vstrReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, for example ending in
        // id/vstrReason when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
