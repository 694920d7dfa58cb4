/*
 * Holds typed references to the five text views of the clinic_visit layout under a RelativeLayout
 * root. inflate builds the layout and passes the root to bind. bind finds each text view by id and
 * fails with a NullPointerException naming the first one missing, or returns the filled holder,
 * whose root getRoot returns.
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

public final class ClinicVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caseTypeRecord;

  @NonNull
  public final TextView remarksRecord;

  @NonNull
  public final TextView reportedOnRecord;

  @NonNull
  public final TextView symptomsRecord;

  @NonNull
  public final TextView treatmentRecord;

  /**
   * All five child parameters are TextViews, so swapping two here or in bind's call compiles but
   * wires a field to the wrong view; both orders must match.
   */
  private ClinicVisitBinding(@NonNull RelativeLayout rootView, @NonNull TextView caseTypeRecord,
      @NonNull TextView remarksRecord, @NonNull TextView reportedOnRecord,
      @NonNull TextView symptomsRecord, @NonNull TextView treatmentRecord) {
    this.rootView = rootView;
    this.caseTypeRecord = caseTypeRecord;
    this.remarksRecord = remarksRecord;
    this.reportedOnRecord = reportedOnRecord;
    this.symptomsRecord = symptomsRecord;
    this.treatmentRecord = treatmentRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and the call returns this
    // layout's root. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.clinic_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id on the first view that was not found;
    // only when all five are found is the holder returned. Example: if symptomsRecord is missing,
    // the three lookups before it pass and the break carries R.id.symptomsRecord to the exception.
    missingId: {
      id = R.id.caseTypeRecord;
      TextView caseTypeRecord = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeRecord == null) {
        break missingId;
      }

      id = R.id.remarksRecord;
      TextView remarksRecord = ViewBindings.findChildViewById(rootView, id);
      if (remarksRecord == null) {
        break missingId;
      }

      id = R.id.reportedOnRecord;
      TextView reportedOnRecord = ViewBindings.findChildViewById(rootView, id);
      if (reportedOnRecord == null) {
        break missingId;
      }

      id = R.id.symptomsRecord;
      TextView symptomsRecord = ViewBindings.findChildViewById(rootView, id);
      if (symptomsRecord == null) {
        break missingId;
      }

      id = R.id.treatmentRecord;
      TextView treatmentRecord = ViewBindings.findChildViewById(rootView, id);
      if (treatmentRecord == null) {
        break missingId;
      }

      return new ClinicVisitBinding((RelativeLayout) rootView, caseTypeRecord, remarksRecord,
          reportedOnRecord, symptomsRecord, treatmentRecord);
    }
    // getResourceName turns the numeric id into a package:id/entry name so the message identifies
    // the view, e.g. ending in id/symptomsRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
