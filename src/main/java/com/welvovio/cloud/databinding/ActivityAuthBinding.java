/*
 * Gives typed access to the activity_auth layout: a ConstraintLayout root with ten required
 * children, among them a progress bar, a login button, two TextInputEditText fields, each with its
 * own TextInputLayout, and several text views. The inflate overloads inflate the layout and then
 * call bind, which finds each child by id in a fixed order. If every child is present, bind builds
 * an immutable holder. If not, it throws a NullPointerException naming the first id it missed.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar authWait;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView sltnText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextView webPortal;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar authWait,
      @NonNull ImageView imageView9, @NonNull Button loginBtn,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView sltnText, @NonNull TextView textView,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLayout,
      @NonNull TextView webPortal) {
    this.rootView = rootView;
    this.authWait = authWait;
    this.imageView9 = imageView9;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.sltnText = sltnText;
    this.textView = textView;
    this.username = username;
    this.usernameLayout = usernameLayout;
    this.webPortal = webPortal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params; attaching happens through
    // addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break therefore leaves id pointing at the first
    // absent view. For example, if loginBtn is missing, password and all later lookups are skipped
    // and the message names loginBtn.
    missingId: {
      id = R.id.authWait;
      ProgressBar authWait = ViewBindings.findChildViewById(rootView, id);
      if (authWait == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password;
      // The edit field and its enclosing TextInputLayout are looked up separately by their own
      // ids, and both must exist for bind to succeed.
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // The assignment casts the result to TextInputLayout; a view with this id of another type
      // throws ClassCastException, not the missing-view error.
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.sltnText;
      TextView sltnText = ViewBindings.findChildViewById(rootView, id);
      if (sltnText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.web_portal;
      // The layout id web_portal is bound to the field webPortal; the failure message reports the
      // layout form.
      TextView webPortal = ViewBindings.findChildViewById(rootView, id);
      if (webPortal == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityAuthBinding((ConstraintLayout) rootView, authWait, imageView9, loginBtn,
          password, passwordLayout, sltnText, textView, username, usernameLayout, webPortal);
    }
    // getResourceName turns the numeric id back into its full resource name, so the thrown message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
