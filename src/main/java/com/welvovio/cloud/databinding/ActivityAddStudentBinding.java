/*
 * Binds the activity_add_student layout: a ConstraintLayout root with twenty-one required
 * children, including buttons, three LinearLayout sections, text inputs, a progress bar, a CameraX
 * PreviewView and a CircleImageView. Both inflate overloads inflate the layout and pass the result
 * to bind. bind searches the children in a fixed order and builds the binding only when every one
 * is present. Otherwise it stops at the first missing id and throws a NullPointerException naming
 * that id, so holders of an instance can use every field without null checks.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddStudentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete ConstraintLayout type, so callers
   * can hand it to setContentView or a parent directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cameraFrame;

  @NonNull
  public final LinearLayout contactStep;

  @NonNull
  public final LinearLayout detailsStep;

  @NonNull
  public final ImageView fabCamera;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final PreviewView passportPreview;

  @NonNull
  public final LinearLayout photoStep;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final TextView regDesc;

  @NonNull
  public final TextView regTitle;

  @NonNull
  public final ProgressBar regWait;

  @NonNull
  public final TextInputEditText stdAdmn;

  @NonNull
  public final TextInputEditText stdClass;

  @NonNull
  public final TextInputEditText stdContactName;

  @NonNull
  public final TextInputEditText stdContactPhone;

  @NonNull
  public final TextInputEditText stdContactRel;

  @NonNull
  public final TextInputEditText stdFullName;

  @NonNull
  public final ImageView studentFace;

  @NonNull
  public final CircleImageView studentPhoto;

  @NonNull
  public final View view3;

  private ActivityAddStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cameraFrame,
      @NonNull LinearLayout contactStep, @NonNull LinearLayout detailsStep,
      @NonNull ImageView fabCamera, @NonNull Button nextBtn,
      @NonNull PreviewView passportPreview, @NonNull LinearLayout photoStep,
      @NonNull Button prevBtn, @NonNull TextView regDesc, @NonNull TextView regTitle,
      @NonNull ProgressBar regWait, @NonNull TextInputEditText stdAdmn,
      @NonNull TextInputEditText stdClass, @NonNull TextInputEditText stdContactName,
      @NonNull TextInputEditText stdContactPhone, @NonNull TextInputEditText stdContactRel,
      @NonNull TextInputEditText stdFullName, @NonNull ImageView studentFace,
      @NonNull CircleImageView studentPhoto, @NonNull View view3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraFrame = cameraFrame;
    this.contactStep = contactStep;
    this.detailsStep = detailsStep;
    this.fabCamera = fabCamera;
    this.nextBtn = nextBtn;
    this.passportPreview = passportPreview;
    this.photoStep = photoStep;
    this.prevBtn = prevBtn;
    this.regDesc = regDesc;
    this.regTitle = regTitle;
    this.regWait = regWait;
    this.stdAdmn = stdAdmn;
    this.stdClass = stdClass;
    this.stdContactName = stdContactName;
    this.stdContactPhone = stdContactPhone;
    this.stdContactRel = stdContactRel;
    this.stdFullName = stdFullName;
    this.studentFace = studentFace;
    this.studentPhoto = studentPhoto;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent with attachToRoot false, so any layout params come from parent
    // while the attach stays under this method's control. A true attachToParent therefore needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup. On a break it still names the view that failed. For
    // example, if backBtn through nextBtn are all found but passportPreview is missing, the
    // remaining fourteen lookups are skipped and the error reports the passportPreview id.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.camera_frame;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.contactStep;
      LinearLayout contactStep = ViewBindings.findChildViewById(rootView, id);
      if (contactStep == null) {
        break missingId;
      }

      id = R.id.detailsStep;
      LinearLayout detailsStep = ViewBindings.findChildViewById(rootView, id);
      if (detailsStep == null) {
        break missingId;
      }

      id = R.id.fab_camera;
      ImageView fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.passportPreview;
      // A PreviewView is a CameraX view, so the layout must declare this element with that exact
      // class for the cast to succeed.
      PreviewView passportPreview = ViewBindings.findChildViewById(rootView, id);
      if (passportPreview == null) {
        break missingId;
      }

      id = R.id.photoStep;
      LinearLayout photoStep = ViewBindings.findChildViewById(rootView, id);
      if (photoStep == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.regDesc;
      TextView regDesc = ViewBindings.findChildViewById(rootView, id);
      if (regDesc == null) {
        break missingId;
      }

      id = R.id.regTitle;
      TextView regTitle = ViewBindings.findChildViewById(rootView, id);
      if (regTitle == null) {
        break missingId;
      }

      id = R.id.regWait;
      ProgressBar regWait = ViewBindings.findChildViewById(rootView, id);
      if (regWait == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as std_admn, are bound to camelCase fields such
      // as stdAdmn. The failure message uses the layout id form, not the field name.
      id = R.id.std_admn;
      TextInputEditText stdAdmn = ViewBindings.findChildViewById(rootView, id);
      if (stdAdmn == null) {
        break missingId;
      }

      id = R.id.std_class;
      TextInputEditText stdClass = ViewBindings.findChildViewById(rootView, id);
      if (stdClass == null) {
        break missingId;
      }

      id = R.id.std_contact_name;
      TextInputEditText stdContactName = ViewBindings.findChildViewById(rootView, id);
      if (stdContactName == null) {
        break missingId;
      }

      id = R.id.std_contact_phone;
      TextInputEditText stdContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (stdContactPhone == null) {
        break missingId;
      }

      id = R.id.std_contact_rel;
      TextInputEditText stdContactRel = ViewBindings.findChildViewById(rootView, id);
      if (stdContactRel == null) {
        break missingId;
      }

      id = R.id.std_fullName;
      TextInputEditText stdFullName = ViewBindings.findChildViewById(rootView, id);
      if (stdFullName == null) {
        break missingId;
      }

      id = R.id.studentFace;
      ImageView studentFace = ViewBindings.findChildViewById(rootView, id);
      if (studentFace == null) {
        break missingId;
      }

      id = R.id.studentPhoto;
      // Expected to be a CircleImageView from the circleimageview library; a plain ImageView with
      // this id fails the cast.
      CircleImageView studentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (studentPhoto == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type
      // (TextInputEditText, LinearLayout, Button), so swapping two of them compiles but binds the
      // wrong views.
      return new ActivityAddStudentBinding((ConstraintLayout) rootView, backBtn, cameraFrame,
          contactStep, detailsStep, fabCamera, nextBtn, passportPreview, photoStep, prevBtn,
          regDesc, regTitle, regWait, stdAdmn, stdClass, stdContactName, stdContactPhone,
          stdContactRel, stdFullName, studentFace, studentPhoto, view3);
    }
    // getResourceName gives the full package:type/entry name of the failed id, making the message
    // point at the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
