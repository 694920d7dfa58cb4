/*
 * Maps the five text views of the indiscipline_case layout, under a RelativeLayout root, to typed
 * fields. inflate builds the layout and sends its root to bind. bind searches for each view by id
 * in turn and stops with a NullPointerException naming the first absent one. Only when all are
 * found does it construct the holder, and getRoot then returns the root bind received.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class IndisciplineCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTaken;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView reportedOn;

  @NonNull
  public final TextView teacher;

  /**
   * All five children are TextViews, so the type system cannot catch a swapped argument; this
   * order must match the call in bind.
   */
  private IndisciplineCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTaken, @NonNull TextView caseType, @NonNull TextView remarks,
      @NonNull TextView reportedOn, @NonNull TextView teacher) {
    this.rootView = rootView;
    this.actionTaken = actionTaken;
    this.caseType = caseType;
    this.remarks = remarks;
    this.reportedOn = reportedOn;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndisciplineCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndisciplineCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while still returning this
    // layout's root. A true attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.indiscipline_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndisciplineCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming the first
    // missing view. Example: if remarks is missing, actionTaken and caseType are found, id becomes
    // R.id.remarks, and reportedOn and teacher are never searched for.
    missingId: {
      id = R.id.actionTaken;
      TextView actionTaken = ViewBindings.findChildViewById(rootView, id);
      if (actionTaken == null) {
        break missingId;
      }

      id = R.id.caseType;
      TextView caseType = ViewBindings.findChildViewById(rootView, id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.reportedOn;
      TextView reportedOn = ViewBindings.findChildViewById(rootView, id);
      if (reportedOn == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      return new IndisciplineCaseBinding((RelativeLayout) rootView, actionTaken, caseType, remarks,
          reportedOn, teacher);
    }
    // getResourceName gives a package:id/entry name, so a failure here reads like a message ending
    // in id/remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
