/*
 * Wraps the activity_visitors layout in an object whose fields point straight at its child views,
 * so callers skip repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds five child views by id, then either returns a holder with all of them or
 * throws a NullPointerException that names the first view it could not find. getRoot hands back
 * the same root view bind was given.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addVisitor;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView visitorsList;

  @NonNull
  public final TextView visitorsTitle;

  private ActivityVisitorsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addVisitor,
      @NonNull ImageView backBtn, @NonNull View view3, @NonNull RecyclerView visitorsList,
      @NonNull TextView visitorsTitle) {
    this.rootView = rootView;
    this.addVisitor = addVisitor;
    this.backBtn = backBtn;
    this.view3 = view3;
    this.visitorsList = visitorsList;
    this.visitorsTitle = visitorsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params, and inflate then returns
    // the layout root rather than the parent. If attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view that was not
    // found, and the return is reached only when all five exist. Example: with backBtn absent,
    // addVisitor is found, id becomes R.id.backBtn, the lookup returns null, and control jumps to
    // the exception below.
    missingId: {
      id = R.id.addVisitor;
      TextView addVisitor = ViewBindings.findChildViewById(rootView, id);
      if (addVisitor == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.visitorsList;
      RecyclerView visitorsList = ViewBindings.findChildViewById(rootView, id);
      if (visitorsList == null) {
        break missingId;
      }

      id = R.id.visitorsTitle;
      TextView visitorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorsTitle == null) {
        break missingId;
      }

      return new ActivityVisitorsBinding((ConstraintLayout) rootView, addVisitor, backBtn, view3,
          visitorsList, visitorsTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message ends in something
    // like id/backBtn and points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
