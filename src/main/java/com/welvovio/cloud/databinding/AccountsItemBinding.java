/*
 * Holds typed references to the CardView root of the accounts_item layout and its four required
 * child views. The inflate overloads build the view tree and then call bind, which looks up every
 * child by id and either returns a filled instance or throws naming the first id it could not
 * find.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class AccountsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtAccNo;

  @NonNull
  public final TextView txtDept;

  @NonNull
  public final TextView txtName;

  private AccountsItemBinding(@NonNull CardView rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView txtAccNo, @NonNull TextView txtDept, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.txtAccNo = txtAccNo;
    this.txtDept = txtDept;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it without adding the view; attaching is done just below, only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the first missing id.
    // For example, if txtDept is absent, txtName is never searched and the message names txtDept.
    missingId: {
      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.txtAccNo;
      TextView txtAccNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccNo == null) {
        break missingId;
      }

      id = R.id.txtDept;
      TextView txtDept = ViewBindings.findChildViewById(rootView, id);
      if (txtDept == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new AccountsItemBinding((CardView) rootView, imgPhoto, txtAccNo, txtDept, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
