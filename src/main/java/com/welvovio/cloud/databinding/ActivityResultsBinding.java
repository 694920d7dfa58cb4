/*
 * Wraps the views of the activity_results layout in typed, final fields: three EditTexts, a
 * button, a RecyclerView, two LinearLayouts, several TextViews and three plain Views. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves all nineteen
 * required ids in a fixed order and throws at the first absent one; otherwise it passes every view
 * to the private constructor. An instance keeps only these references and never changes after
 * construction.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class ActivityResultsBinding implements ViewBinding {
  /**
   * Root of the tree. It stays private and is reached only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMrks;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView examClass;

  @NonNull
  public final LinearLayout examDetails;

  @NonNull
  public final TextView examSubject;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final LinearLayout marksForm;

  @NonNull
  public final RecyclerView marksList;

  /**
   * The three EditText fields (studentAdmn, studentMarks, teacherRemarks) must be EditText views,
   * or subclasses of it, in the layout, or bind fails with ClassCastException at their lookup.
   */
  @NonNull
  public final EditText studentAdmn;

  @NonNull
  public final EditText studentMarks;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final Button submitMarks;

  @NonNull
  public final EditText teacherRemarks;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalResults;

  /**
   * view3, view4 and view7 are typed as plain View, so a view of any class with these ids passes;
   * their lookups fail only when the id is absent.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only caller. Every argument has already been null-checked, so the
   * public fields need no null tests.
   */
  private ActivityResultsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMrks,
      @NonNull TextView averageScore, @NonNull ImageView backBtn, @NonNull TextView examClass,
      @NonNull LinearLayout examDetails, @NonNull TextView examSubject,
      @NonNull TextView examTitle, @NonNull LinearLayout marksForm,
      @NonNull RecyclerView marksList, @NonNull EditText studentAdmn,
      @NonNull EditText studentMarks, @NonNull TextView studentName, @NonNull Button submitMarks,
      @NonNull EditText teacherRemarks, @NonNull TextView textView4, @NonNull TextView totalResults,
      @NonNull View view3, @NonNull View view4, @NonNull View view7) {
    this.rootView = rootView;
    this.addMrks = addMrks;
    this.averageScore = averageScore;
    this.backBtn = backBtn;
    this.examClass = examClass;
    this.examDetails = examDetails;
    this.examSubject = examSubject;
    this.examTitle = examTitle;
    this.marksForm = marksForm;
    this.marksList = marksList;
    this.studentAdmn = studentAdmn;
    this.studentMarks = studentMarks;
    this.studentName = studentName;
    this.submitMarks = submitMarks;
    this.teacherRemarks = teacherRemarks;
    this.textView4 = textView4;
    this.totalResults = totalResults;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_* attributes are not turned into LayoutParams,
    // so the returned root has none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only supplies LayoutParams; the optional attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, with id still set to the failing
    // resource id. Lookups run in field order; for example, if only marksList is absent, the eight
    // lookups before it succeed, id is R.id.marksList when the block is left, and the ten after it
    // never run.
    missingId: {
      id = R.id.addMrks;
      // The lookup searches below rootView and returns its result with the declared type, so the
      // cast to TextView happens at this assignment; a view of another class fails with
      // ClassCastException.
      TextView addMrks = ViewBindings.findChildViewById(rootView, id);
      if (addMrks == null) {
        break missingId;
      }

      id = R.id.averageScore;
      TextView averageScore = ViewBindings.findChildViewById(rootView, id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.examClass;
      TextView examClass = ViewBindings.findChildViewById(rootView, id);
      if (examClass == null) {
        break missingId;
      }

      id = R.id.examDetails;
      LinearLayout examDetails = ViewBindings.findChildViewById(rootView, id);
      if (examDetails == null) {
        break missingId;
      }

      id = R.id.examSubject;
      TextView examSubject = ViewBindings.findChildViewById(rootView, id);
      if (examSubject == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.marksForm;
      LinearLayout marksForm = ViewBindings.findChildViewById(rootView, id);
      if (marksForm == null) {
        break missingId;
      }

      id = R.id.marksList;
      RecyclerView marksList = ViewBindings.findChildViewById(rootView, id);
      if (marksList == null) {
        break missingId;
      }

      id = R.id.studentAdmn;
      EditText studentAdmn = ViewBindings.findChildViewById(rootView, id);
      if (studentAdmn == null) {
        break missingId;
      }

      id = R.id.studentMarks;
      EditText studentMarks = ViewBindings.findChildViewById(rootView, id);
      if (studentMarks == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.submitMarks;
      Button submitMarks = ViewBindings.findChildViewById(rootView, id);
      if (submitMarks == null) {
        break missingId;
      }

      id = R.id.teacherRemarks;
      EditText teacherRemarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherRemarks == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.totalResults;
      TextView totalResults = ViewBindings.findChildViewById(rootView, id);
      if (totalResults == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityResultsBinding((ConstraintLayout) rootView, addMrks, averageScore, backBtn,
          examClass, examDetails, examSubject, examTitle, marksForm, marksList, studentAdmn,
          studentMarks, studentName, submitMarks, teacherRemarks, textView4, totalResults, view3,
          view4, view7);
    }
    // Maps the saved id to its full package:type/entry name so the message names the absent view;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
