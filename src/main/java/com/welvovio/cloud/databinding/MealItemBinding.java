/*
 * Binds the meal_item layout, whose RelativeLayout root holds the mealDesc and mealTitle text
 * views and the mealPrice button. inflate creates the tree and passes it to bind, which looks up
 * the three children by id and builds the immutable holder, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class MealItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mealDesc;

  @NonNull
  public final Button mealPrice;

  @NonNull
  public final TextView mealTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private MealItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mealDesc,
      @NonNull Button mealPrice, @NonNull TextView mealTitle) {
    this.rootView = rootView;
    this.mealDesc = mealDesc;
    this.mealPrice = mealPrice;
    this.mealTitle = mealTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mealDesc;
      TextView mealDesc = ViewBindings.findChildViewById(rootView, id);
      if (mealDesc == null) {
        break missingId;
      }

      id = R.id.mealPrice;
      Button mealPrice = ViewBindings.findChildViewById(rootView, id);
      if (mealPrice == null) {
        break missingId;
      }

      id = R.id.mealTitle;
      TextView mealTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealTitle == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a RelativeLayout.
      return new MealItemBinding((RelativeLayout) rootView, mealDesc, mealPrice, mealTitle);
    }
    // id still holds the lookup that broke out, for example R.id.mealPrice when mealDesc was found
    // but mealPrice was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
