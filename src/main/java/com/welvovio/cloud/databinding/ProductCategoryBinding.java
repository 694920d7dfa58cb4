/*
 * Binds the product_category layout, whose root is itself a TextView with no children to look up.
 * bind casts the given view and exposes it both through getRoot and as tvCategory, so the two
 * fields refer to the same object.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvovio.cloud.R;

public final class ProductCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ProductCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: rootView must itself be a TextView or this cast throws
    // ClassCastException.
    TextView tvCategory = (TextView) rootView;

    return new ProductCategoryBinding((TextView) rootView, tvCategory);
  }
}
