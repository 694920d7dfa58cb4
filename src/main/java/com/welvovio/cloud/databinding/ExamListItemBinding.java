/*
 * Gives typed access to the four child views of the exam_list_item layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind looks up the views
 * in order and either throws a NullPointerException naming the first one absent or builds the
 * holder. getRoot returns the same root bind received.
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

public final class ExamListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examClass;

  @NonNull
  public final ImageView examResults;

  @NonNull
  public final TextView examSubject;

  @NonNull
  public final TextView examTitle;

  /**
   * Three TextView parameters sit around one ImageView, so swapping examClass, examSubject or
   * examTitle here or in bind's call still compiles but binds a field to the wrong view.
   */
  private ExamListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView examClass,
      @NonNull ImageView examResults, @NonNull TextView examSubject, @NonNull TextView examTitle) {
    this.rootView = rootView;
    this.examClass = examClass;
    this.examResults = examResults;
    this.examSubject = examSubject;
    this.examTitle = examTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the parent only a source of layout params, so the result is this layout's root.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exam_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break carries the first missing view's id out
    // of the block. Example: if examResults is absent, examClass is found, the second lookup
    // returns null, and the last two searches are skipped.
    missingId: {
      id = R.id.examClass;
      TextView examClass = ViewBindings.findChildViewById(rootView, id);
      if (examClass == null) {
        break missingId;
      }

      id = R.id.examResults;
      // The generic lookup result is cast to ImageView on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking.
      ImageView examResults = ViewBindings.findChildViewById(rootView, id);
      if (examResults == null) {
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

      return new ExamListItemBinding((RelativeLayout) rootView, examClass, examResults, examSubject,
          examTitle);
    }
    // getResourceName converts id to a package:id/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
