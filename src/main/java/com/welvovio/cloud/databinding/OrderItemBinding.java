/*
 * Binds the order_item layout: a RelativeLayout root with the orderId and orderStudent text views
 * and the orderPrice button. Both inflate overloads end in bind, which resolves the three children
 * by id and either returns the holder or throws a NullPointerException naming the missing id.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final Button orderPrice;

  @NonNull
  public final TextView orderStudent;

  /**
   * Only bind calls this, and only once every view is non-null.
   */
  private OrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderId,
      @NonNull Button orderPrice, @NonNull TextView orderStudent) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderStudent = orderStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout params while the attach is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      Button orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderStudent;
      TextView orderStudent = ViewBindings.findChildViewById(rootView, id);
      if (orderStudent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new OrderItemBinding((RelativeLayout) rootView, orderId, orderPrice, orderStudent);
    }
    // Lookups stop at the first null, so only one missing id is reported per call even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
