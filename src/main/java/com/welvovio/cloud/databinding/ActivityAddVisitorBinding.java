/*
 * Binds the activity_add_visitor layout: a ConstraintLayout root with a back image, a submit
 * button, a plain view and three text input fields. Instances come only from inflate, which
 * inflates the layout and delegates, or from bind on an existing view. bind resolves all six
 * children in a fixed order and throws on the first absent one, so a returned binding never has a
 * null field.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button sbmtVisitorData;

  @NonNull
  public final View view3;

  @NonNull
  public final TextInputEditText vstName;

  @NonNull
  public final TextInputEditText vstPhone;

  @NonNull
  public final TextInputEditText vstReason;

  private ActivityAddVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button sbmtVisitorData, @NonNull View view3,
      @NonNull TextInputEditText vstName, @NonNull TextInputEditText vstPhone,
      @NonNull TextInputEditText vstReason) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.sbmtVisitorData = sbmtVisitorData;
    this.view3 = view3;
    this.vstName = vstName;
    this.vstPhone = vstPhone;
    this.vstReason = vstReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the parent's
    // layout params while attaching only when asked; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break the code below can name the missing
    // view. For example, a missing vst_phone stops the search before vst_reason and reports
    // vst_phone.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sbmtVisitorData;
      Button sbmtVisitorData = ViewBindings.findChildViewById(rootView, id);
      if (sbmtVisitorData == null) {
        break missingId;
      }

      id = R.id.view3;
      // Declared as a plain View, so any view type with this id is accepted; only its absence
      // fails.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The layout id vst_name becomes the field vstName; the error message would show the layout
      // form.
      id = R.id.vst_name;
      TextInputEditText vstName = ViewBindings.findChildViewById(rootView, id);
      if (vstName == null) {
        break missingId;
      }

      id = R.id.vst_phone;
      TextInputEditText vstPhone = ViewBindings.findChildViewById(rootView, id);
      if (vstPhone == null) {
        break missingId;
      }

      id = R.id.vst_reason;
      TextInputEditText vstReason = ViewBindings.findChildViewById(rootView, id);
      if (vstReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityAddVisitorBinding((ConstraintLayout) rootView, backBtn, sbmtVisitorData,
          view3, vstName, vstPhone, vstReason);
    }
    // getResourceName resolves the numeric id to its full resource name before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
