/*
 * Caches the views of one vendee_item row: a LinearLayout root with imageView10 and the txtCode,
 * txtContact and txtName labels. Either inflate overload produces the row and passes it to bind,
 * which resolves the four children in that order and returns a binding only if every one is
 * present. On the first miss it throws NullPointerException with the missing view's resource name,
 * so callers get a complete binding or none at all.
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
 * The ViewBinding implementation for &lt;code&gt;vendee_item.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class VendeeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtContact;

    @NonNull
    public final TextView txtName;

    private VendeeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView10,
            @NonNull TextView txtCode, @NonNull TextView txtContact, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imageView10 = imageView10;
        this.txtCode = txtCode;
        this.txtContact = txtContact;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VendeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendeeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params come from it. With attachToRoot false the
        // inflater returns the row itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.vendee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendeeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView10;
            // Only descendants are searched, so a root that itself carries this id does not
            // satisfy the lookup.
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.txtCode;
            TextView txtCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            id = R.id.txtContact;
            TextView txtContact = ViewBindings.findChildViewById(rootView, id);
            if (txtContact == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            return new VendeeItemBinding((LinearLayout) rootView, imageView10, txtCode, txtContact,
                    txtName);
        }
        // Reached only through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
