/*
 * Binds the library_book layout, a RelativeLayout root with two text views and a button, to typed
 * fields. inflate creates the layout and passes its root to bind, which finds the three children
 * by id. It either returns the holder or throws a NullPointerException that names the first child
 * not found.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class LibraryBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final TextView returnDate;

  private LibraryBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookTitle,
      @NonNull Button returnButton, @NonNull TextView returnDate) {
    this.rootView = rootView;
    this.bookTitle = bookTitle;
    this.returnButton = returnButton;
    this.returnDate = returnDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the call returns the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.library_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view being searched for, so a break reports the first missing one. Example: if
    // returnButton is absent, bookTitle is found, the second lookup returns null, and returnDate
    // is never searched for.
    missingId: {
      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.returnButton;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.returnDate;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      return new LibraryBookBinding((RelativeLayout) rootView, bookTitle, returnButton, returnDate);
    }
    // getResourceName turns the id into a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
