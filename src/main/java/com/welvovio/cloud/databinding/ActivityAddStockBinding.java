/*
 * Gives typed access to the activity_add_stock layout: a ConstraintLayout root holding a back
 * image, a submit button, three text input fields and a plain view. Callers get an instance either
 * from inflate, which inflates the layout and calls bind, or from bind on an existing view. bind
 * checks the six children in a fixed order and fails on the first absent one, so a returned
 * binding always has every field non-null.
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

public final class ActivityAddStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button sbmtStkData;

  @NonNull
  public final TextInputEditText stkNote;

  @NonNull
  public final TextInputEditText stkQty;

  @NonNull
  public final TextInputEditText stkTitle;

  @NonNull
  public final View view3;

  private ActivityAddStockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button sbmtStkData, @NonNull TextInputEditText stkNote,
      @NonNull TextInputEditText stkQty, @NonNull TextInputEditText stkTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.sbmtStkData = sbmtStkData;
    this.stkNote = stkNote;
    this.stkQty = stkQty;
    this.stkTitle = stkTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater only borrows parent for layout params; the
    // explicit addView below does the attaching, which is why a null parent with attachToParent
    // true fails.
    View root = inflater.inflate(R.layout.activity_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStockBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sbmtStkData;
      // findChildViewById is generic, so the assignment casts its result; a view with this id that
      // is not a Button throws ClassCastException rather than breaking out.
      Button sbmtStkData = ViewBindings.findChildViewById(rootView, id);
      if (sbmtStkData == null) {
        break missingId;
      }

      id = R.id.stkNote;
      TextInputEditText stkNote = ViewBindings.findChildViewById(rootView, id);
      if (stkNote == null) {
        break missingId;
      }

      id = R.id.stkQty;
      TextInputEditText stkQty = ViewBindings.findChildViewById(rootView, id);
      if (stkQty == null) {
        break missingId;
      }

      id = R.id.stkTitle;
      TextInputEditText stkTitle = ViewBindings.findChildViewById(rootView, id);
      if (stkTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so the constructor never sees a null child.
      return new ActivityAddStockBinding((ConstraintLayout) rootView, backBtn, sbmtStkData,
          stkNote, stkQty, stkTitle, view3);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
