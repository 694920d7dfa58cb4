/*
 * Wraps the views of the activity_orders layout in typed, final fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each of the eleven required ids
 * under that root and throws at the first one that is absent; otherwise it hands all eleven views,
 * plus the root, to the private constructor. An instance holds only these references and never
 * changes after construction.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Root of the tree. It stays private and is reached through getRoot, which returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button closeOrder;

  @NonNull
  public final Button closeOrderCart;

  @NonNull
  public final TextView orderAccNo;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final LinearLayout orderItemsList;

  @NonNull
  public final TextView orderStudent;

  @NonNull
  public final TextView orderTotalPrice;

  @NonNull
  public final LinearLayout ordersCartView;

  @NonNull
  public final Button ordersCount;

  @NonNull
  public final RecyclerView ordersList;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already passed bind's
   * null check, so the public fields can be read without null tests.
   */
  private ActivityOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button closeOrder, @NonNull Button closeOrderCart, @NonNull TextView orderAccNo,
      @NonNull TextView orderID, @NonNull LinearLayout orderItemsList,
      @NonNull TextView orderStudent, @NonNull TextView orderTotalPrice,
      @NonNull LinearLayout ordersCartView, @NonNull Button ordersCount,
      @NonNull RecyclerView ordersList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeOrder = closeOrder;
    this.closeOrderCart = closeOrderCart;
    this.orderAccNo = orderAccNo;
    this.orderID = orderID;
    this.orderItemsList = orderItemsList;
    this.orderStudent = orderStudent;
    this.orderTotalPrice = orderTotalPrice;
    this.ordersCartView = ordersCartView;
    this.ordersCount = ordersCount;
    this.ordersList = ordersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_* attributes are not turned into LayoutParams,
    // so the returned root has none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the root gets LayoutParams from parent without being added to
    // it yet; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, and id still holds the resource id of
    // that lookup. Lookups run in field order, so the first absent id wins. For example, with
    // backBtn present and closeOrder absent, id is R.id.closeOrder when the block is left, and no
    // later lookup runs.
    missingId: {
      id = R.id.backBtn;
      // The lookup is generic, so the cast to ImageView happens at this assignment. A view with
      // this id of another class fails with ClassCastException, not with the missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeOrder;
      Button closeOrder = ViewBindings.findChildViewById(rootView, id);
      if (closeOrder == null) {
        break missingId;
      }

      id = R.id.closeOrderCart;
      Button closeOrderCart = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderCart == null) {
        break missingId;
      }

      id = R.id.orderAccNo;
      TextView orderAccNo = ViewBindings.findChildViewById(rootView, id);
      if (orderAccNo == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      id = R.id.orderItemsList;
      LinearLayout orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.orderStudent;
      TextView orderStudent = ViewBindings.findChildViewById(rootView, id);
      if (orderStudent == null) {
        break missingId;
      }

      id = R.id.orderTotalPrice;
      TextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.ordersCartView;
      LinearLayout ordersCartView = ViewBindings.findChildViewById(rootView, id);
      if (ordersCartView == null) {
        break missingId;
      }

      id = R.id.ordersCount;
      Button ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.ordersList;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityOrdersBinding((ConstraintLayout) rootView, backBtn, closeOrder,
          closeOrderCart, orderAccNo, orderID, orderItemsList, orderStudent, orderTotalPrice,
          ordersCartView, ordersCount, ordersList);
    }
    // Turns the saved id into its full package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
