/*
 * Binds the search_student layout, a ConstraintLayout root with twenty-three child views:
 * TextViews, EditTexts, Buttons, LinearLayout and ScrollView containers, an ImageView, a
 * RecyclerView and two plain Views. inflate builds the tree from R.layout.search_student and gives
 * its root to bind. bind resolves every child by id and only then constructs the holder whose
 * final fields callers use. An absent id ends binding with a NullPointerException that names it,
 * so a returned holder never has a null field.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class SearchStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admNo;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ScrollView casesTab;

  /**
   * bind requires the view at this id to be an androidx RecyclerView; otherwise the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView czsesList;

  @NonNull
  public final EditText dpAction;

  @NonNull
  public final LinearLayout icBox;

  @NonNull
  public final TextView icCount;

  @NonNull
  public final Button icPost;

  @NonNull
  public final EditText icRemark;

  @NonNull
  public final LinearLayout icSearchBox;

  @NonNull
  public final EditText icType;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView reportForm;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchStudent;

  @NonNull
  public final Button srchBtn;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final LinearLayout studentDetails;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final Button tabSwitcher;

  @NonNull
  public final TextView tabTitle;

  /**
   * view2 and view3 are declared as plain View, so any widget type at these ids binds without a
   * cast error; bind checks only that they are present.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private and called only from bind once all twenty-three lookups are non-null, which is why
   * every parameter is marked NonNull.
   */
  private SearchStudentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admNo,
      @NonNull ImageView backBtn, @NonNull ScrollView casesTab, @NonNull RecyclerView czsesList,
      @NonNull EditText dpAction, @NonNull LinearLayout icBox, @NonNull TextView icCount,
      @NonNull Button icPost, @NonNull EditText icRemark, @NonNull LinearLayout icSearchBox,
      @NonNull EditText icType, @NonNull TextView pageTitle, @NonNull ScrollView reportForm,
      @NonNull EditText searchInput, @NonNull LinearLayout searchStudent, @NonNull Button srchBtn,
      @NonNull TextView studentClass, @NonNull LinearLayout studentDetails,
      @NonNull TextView studentName, @NonNull Button tabSwitcher, @NonNull TextView tabTitle,
      @NonNull View view2, @NonNull View view3) {
    // The fields are final and assigned once, so the holder keeps pointing at these views for its
    // whole lifetime.
    this.rootView = rootView;
    this.admNo = admNo;
    this.backBtn = backBtn;
    this.casesTab = casesTab;
    this.czsesList = czsesList;
    this.dpAction = dpAction;
    this.icBox = icBox;
    this.icCount = icCount;
    this.icPost = icPost;
    this.icRemark = icRemark;
    this.icSearchBox = icSearchBox;
    this.icType = icType;
    this.pageTitle = pageTitle;
    this.reportForm = reportForm;
    this.searchInput = searchInput;
    this.searchStudent = searchStudent;
    this.srchBtn = srchBtn;
    this.studentClass = studentClass;
    this.studentDetails = studentDetails;
    this.studentName = studentName;
    this.tabSwitcher = tabSwitcher;
    this.tabTitle = tabTitle;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static SearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the ConstraintLayout root itself; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.search_student, parent, false);
    if (attachToParent) {
      // A non-null parent is required when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStudentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first null, so a layout missing
    // both icPost and view3 reports icPost and never searches for the later ids.
    missingId: {
      id = R.id.admNo;
      // findChildViewById searches the views below rootView, so the root itself is never matched
      // for this or any later id.
      TextView admNo = ViewBindings.findChildViewById(rootView, id);
      if (admNo == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.casesTab;
      ScrollView casesTab = ViewBindings.findChildViewById(rootView, id);
      if (casesTab == null) {
        break missingId;
      }

      id = R.id.czsesList;
      RecyclerView czsesList = ViewBindings.findChildViewById(rootView, id);
      if (czsesList == null) {
        break missingId;
      }

      id = R.id.dpAction;
      EditText dpAction = ViewBindings.findChildViewById(rootView, id);
      if (dpAction == null) {
        break missingId;
      }

      id = R.id.icBox;
      LinearLayout icBox = ViewBindings.findChildViewById(rootView, id);
      if (icBox == null) {
        break missingId;
      }

      id = R.id.icCount;
      TextView icCount = ViewBindings.findChildViewById(rootView, id);
      if (icCount == null) {
        break missingId;
      }

      id = R.id.icPost;
      Button icPost = ViewBindings.findChildViewById(rootView, id);
      if (icPost == null) {
        break missingId;
      }

      id = R.id.icRemark;
      EditText icRemark = ViewBindings.findChildViewById(rootView, id);
      if (icRemark == null) {
        break missingId;
      }

      id = R.id.icSearchBox;
      LinearLayout icSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (icSearchBox == null) {
        break missingId;
      }

      id = R.id.icType;
      EditText icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.reportForm;
      ScrollView reportForm = ViewBindings.findChildViewById(rootView, id);
      if (reportForm == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchStudent;
      LinearLayout searchStudent = ViewBindings.findChildViewById(rootView, id);
      if (searchStudent == null) {
        break missingId;
      }

      id = R.id.srchBtn;
      // srchBtn, icPost and tabSwitcher are typed Button, so any Button subclass placed in the
      // layout still binds.
      Button srchBtn = ViewBindings.findChildViewById(rootView, id);
      if (srchBtn == null) {
        break missingId;
      }

      id = R.id.studentClass;
      TextView studentClass = ViewBindings.findChildViewById(rootView, id);
      if (studentClass == null) {
        break missingId;
      }

      id = R.id.studentDetails;
      LinearLayout studentDetails = ViewBindings.findChildViewById(rootView, id);
      if (studentDetails == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.tabSwitcher;
      Button tabSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitcher == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Even with an unchecked type, view2 and view3 are still required: a layout without them
      // fails binding.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException even after
      // every child was found.
      return new SearchStudentBinding((ConstraintLayout) rootView, admNo, backBtn, casesTab,
          czsesList, dpAction, icBox, icCount, icPost, icRemark, icSearchBox, icType, pageTitle,
          reportForm, searchInput, searchStudent, srchBtn, studentClass, studentDetails,
          studentName, tabSwitcher, tabTitle, view2, view3);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
