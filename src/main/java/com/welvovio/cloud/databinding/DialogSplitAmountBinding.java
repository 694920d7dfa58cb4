/*
 * Binds the dialog_split_amount layout, a LinearLayout holding one input field and one text view,
 * to typed fields. inflate builds the layout and hands the root to bind, which checks that both
 * children exist and then returns the holder. If either is missing it throws a
 * NullPointerException naming it.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class DialogSplitAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText splitAmountInput;

  @NonNull
  public final TextView splitMaxHint;

  private DialogSplitAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText splitAmountInput, @NonNull TextView splitMaxHint) {
    this.rootView = rootView;
    this.splitAmountInput = splitAmountInput;
    this.splitMaxHint = splitMaxHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens in the next step,
    // and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_split_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the view being searched for, so on a break it names the missing one. Example: if
    // splitAmountInput is missing, the first lookup fails and splitMaxHint is never searched for.
    missingId: {
      id = R.id.splitAmountInput;
      EditText splitAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (splitAmountInput == null) {
        break missingId;
      }

      id = R.id.splitMaxHint;
      TextView splitMaxHint = ViewBindings.findChildViewById(rootView, id);
      if (splitMaxHint == null) {
        break missingId;
      }

      return new DialogSplitAmountBinding((LinearLayout) rootView, splitAmountInput, splitMaxHint);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
