/*
 * Binds the mcalendar layout. The inflate overloads build the tree from R.layout.mcalendar and may
 * add it to a parent, then bind finds five child views by id and keeps them in final fields.
 * Callers then use those fields, and getRoot for the RelativeLayout root, with no further lookups.
 * A missing child stops binding with a NullPointerException that names its id.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class McalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SelctDate;

  @NonNull
  public final Button dbirthCancel;

  @NonNull
  public final Button dbirthOk;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TextView shophow002;

  /**
   * Private, so the only instances come from bind after all five lookups have succeeded.
   */
  private McalendarBinding(@NonNull RelativeLayout rootView, @NonNull TextView SelctDate,
      @NonNull Button dbirthCancel, @NonNull Button dbirthOk, @NonNull DatePicker dpDate,
      @NonNull TextView shophow002) {
    this.rootView = rootView;
    this.SelctDate = SelctDate;
    this.dbirthCancel = dbirthCancel;
    this.dbirthOk = dbirthOk;
    this.dpDate = dpDate;
    this.shophow002 = shophow002;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root for bind;
    // parent still supplies layout params, and the add is done separately below.
    View root = inflater.inflate(R.layout.mcalendar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McalendarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.SelctDate;
      TextView SelctDate = ViewBindings.findChildViewById(rootView, id);
      if (SelctDate == null) {
        break missingId;
      }

      id = R.id.dbirthCancel;
      Button dbirthCancel = ViewBindings.findChildViewById(rootView, id);
      if (dbirthCancel == null) {
        break missingId;
      }

      id = R.id.dbirthOk;
      Button dbirthOk = ViewBindings.findChildViewById(rootView, id);
      if (dbirthOk == null) {
        break missingId;
      }

      id = R.id.dpDate;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.shophow002;
      TextView shophow002 = ViewBindings.findChildViewById(rootView, id);
      if (shophow002 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new McalendarBinding((RelativeLayout) rootView, SelctDate, dbirthCancel, dbirthOk,
          dpDate, shophow002);
    }
    // This line is reached only by a break, so id is the first lookup that returned null; for
    // example, a missing dbirthOk leaves id as R.id.dbirthOk, and dpDate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
