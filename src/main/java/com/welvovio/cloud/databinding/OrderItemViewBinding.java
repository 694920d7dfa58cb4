/*
 * Binds the order_item_view layout, a CardView holding eleven child views: seven TextViews, three
 * Buttons and one LinearLayout. inflate builds the tree from R.layout.order_item_view and hands
 * the root to bind. bind resolves every child by id in a fixed order and stores them in final
 * public fields. Binding is all or nothing: the first missing id aborts with a
 * NullPointerException naming it, so no holder with null fields is ever returned.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class OrderItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accNo;

  @NonNull
  public final Button btnPreparing;

  @NonNull
  public final Button btnReady;

  @NonNull
  public final Button btnServed;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView customerName;

  /**
   * The view at this id must be a LinearLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemListLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView printReceipt;

  @NonNull
  public final TextView printTicket;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private OrderItemViewBinding(@NonNull CardView rootView, @NonNull TextView accNo,
      @NonNull Button btnPreparing, @NonNull Button btnReady, @NonNull Button btnServed,
      @NonNull TextView createdAt, @NonNull TextView customerName,
      @NonNull LinearLayout itemListLayout, @NonNull TextView orderId,
      @NonNull TextView paymentStatus, @NonNull TextView printReceipt,
      @NonNull TextView printTicket) {
    this.rootView = rootView;
    this.accNo = accNo;
    this.btnPreparing = btnPreparing;
    this.btnReady = btnReady;
    this.btnServed = btnServed;
    this.createdAt = createdAt;
    this.customerName = customerName;
    this.itemListLayout = itemListLayout;
    this.orderId = orderId;
    this.paymentStatus = paymentStatus;
    this.printReceipt = printReceipt;
    this.printTicket = printTicket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the inflated root because attach is forced to false here; the optional
    // add follows.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Ids are tried in the order written, alphabetical by name, so with both btnReady and
    // printTicket missing the message names btnReady.
    missingId: {
      id = R.id.accNo;
      TextView accNo = ViewBindings.findChildViewById(rootView, id);
      if (accNo == null) {
        break missingId;
      }

      id = R.id.btnPreparing;
      Button btnPreparing = ViewBindings.findChildViewById(rootView, id);
      if (btnPreparing == null) {
        break missingId;
      }

      id = R.id.btnReady;
      Button btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      id = R.id.btnServed;
      Button btnServed = ViewBindings.findChildViewById(rootView, id);
      if (btnServed == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.itemListLayout;
      LinearLayout itemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLayout == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.printReceipt;
      TextView printReceipt = ViewBindings.findChildViewById(rootView, id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.printTicket;
      TextView printTicket = ViewBindings.findChildViewById(rootView, id);
      if (printTicket == null) {
        break missingId;
      }

      // The layout's root must be a CardView; any other root type throws ClassCastException.
      return new OrderItemViewBinding((CardView) rootView, accNo, btnPreparing, btnReady, btnServed,
          createdAt, customerName, itemListLayout, orderId, paymentStatus, printReceipt,
          printTicket);
    }
    // id is assigned before every break, so here it holds the failing id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
