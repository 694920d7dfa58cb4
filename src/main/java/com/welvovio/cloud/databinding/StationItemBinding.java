/*
 * Wraps one station_item layout, a RelativeLayout holding a Button and a title label. Inflation
 * through either overload ends in bind, which resolves selectStation and then stationTitle. It
 * builds the binding only once both are found, and a missing one raises NullPointerException
 * carrying its resource name.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

/**
 * The ViewBinding implementation for &lt;code&gt;station_item.xml&lt;/code&gt;.
 */
@SuppressWarnings("unused")
public final class StationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button selectStation;

    @NonNull
    public final TextView stationTitle;

    private StationItemBinding(@NonNull RelativeLayout rootView, @NonNull Button selectStation,
            @NonNull TextView stationTitle) {
        this.rootView = rootView;
        this.selectStation = selectStation;
        this.stationTitle = stationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false keeps the return value as the inflated
        // RelativeLayout rather than the parent, while still letting the parent shape its layout
        // params.
        View root = inflater.inflate(R.layout.station_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name whichever view was missing.
        int id;
        missingId: {
            id = R.id.selectStation;
            Button selectStation = ViewBindings.findChildViewById(rootView, id);
            if (selectStation == null) {
                break missingId;
            }

            id = R.id.stationTitle;
            TextView stationTitle = ViewBindings.findChildViewById(rootView, id);
            if (stationTitle == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root itself must be a RelativeLayout
            // for the cast to pass.
            return new StationItemBinding((RelativeLayout) rootView, selectStation, stationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
