/*
 * Exposes the headerText label, the studentsList image and the subHeader label of one
 * subject_list_item layout, whose root is a RelativeLayout. bind is the single place where views
 * are resolved; the inflate overloads only create the tree and optionally attach it before
 * delegating. Lookups run headerText, studentsList, subHeader, and the first that returns null
 * ends binding with a NullPointerException naming that id.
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
 * The ViewBinding implementation for &lt;code&gt;subject_list_item.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class SubjectListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView studentsList;

    @NonNull
    public final TextView subHeader;

    private SubjectListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
            @NonNull ImageView studentsList, @NonNull TextView subHeader) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.studentsList = studentsList;
        this.subHeader = subHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the item root; when
        // attachToParent is true, the manual addView below does the attaching instead.
        View root = inflater.inflate(R.layout.subject_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.studentsList;
            ImageView studentsList = ViewBindings.findChildViewById(rootView, id);
            if (studentsList == null) {
                break missingId;
            }

            id = R.id.subHeader;
            TextView subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            // The cast requires the inflated or passed root to be a RelativeLayout.
            return new SubjectListItemBinding((RelativeLayout) rootView, headerText, studentsList,
                    subHeader);
        }
        // getResourceName turns the integer id back into its package:type/entry form, so the
        // message shows which entry of the layout lacked the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
