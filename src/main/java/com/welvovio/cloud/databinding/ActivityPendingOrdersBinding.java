/*
 * Wraps the views of the activity_pending_orders layout in typed, final fields: an EditText with
 * search and clear icons, a RecyclerView with a button and a progress bar, and a group of detail
 * views held in a ScrollView, ProgressBar and RelativeLayout. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves all twenty-four required ids in a fixed order
 * and throws at the first absent one; otherwise it passes every view to the private constructor.
 * An instance keeps only these references and never changes after construction.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class ActivityPendingOrdersBinding implements ViewBinding {
  /**
   * Root of the tree. It stays private and is reached only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText in this binding. The layout must declare a view of this class, or a subclass
   * of it, under this id; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final ImageView backHomeBtn;

  @NonNull
  public final ImageView clearAccountNumber;

  @NonNull
  public final ImageView closeOrderDetails;

  /**
   * The detail fields below are as mandatory as the rest. A layout variant that leaves out any one
   * of them makes bind throw, even if the detail views are never shown.
   */
  @NonNull
  public final TextView detailCustomerName;

  @NonNull
  public final TextView detailDiscount;

  @NonNull
  public final LinearLayout detailItemsList;

  @NonNull
  public final TextView detailOrderDate;

  @NonNull
  public final TextView detailOrderNumber;

  @NonNull
  public final TextView detailPaymentMethod;

  @NonNull
  public final TextView detailPaymentRef;

  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView detailSubtotal;

  @NonNull
  public final TextView detailTax;

  @NonNull
  public final TextView detailTotal;

  @NonNull
  public final Button downloadReceiptBtn;

  @NonNull
  public final Button fetchMore;

  /**
   * The ScrollView, the ProgressBar and the RelativeLayout that follow are three separate required
   * ids. bind does not check how they nest, only that each exists somewhere below the root.
   */
  @NonNull
  public final ScrollView orderDetailContent;

  @NonNull
  public final ProgressBar orderDetailProgress;

  @NonNull
  public final RelativeLayout orderDetailsOverlay;

  @NonNull
  public final ProgressBar ordersWaitBar;

  @NonNull
  public final RecyclerView pendingOrdersList;

  @NonNull
  public final ImageView searchAccountNumber;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; callers must cast
   * it themselves to use anything narrower.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only caller. Every argument has already been null-checked, so the
   * public fields need no null tests.
   */
  private ActivityPendingOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountNumber, @NonNull ImageView backHomeBtn,
      @NonNull ImageView clearAccountNumber, @NonNull ImageView closeOrderDetails,
      @NonNull TextView detailCustomerName, @NonNull TextView detailDiscount,
      @NonNull LinearLayout detailItemsList, @NonNull TextView detailOrderDate,
      @NonNull TextView detailOrderNumber, @NonNull TextView detailPaymentMethod,
      @NonNull TextView detailPaymentRef, @NonNull TextView detailStatus,
      @NonNull TextView detailSubtotal, @NonNull TextView detailTax, @NonNull TextView detailTotal,
      @NonNull Button downloadReceiptBtn, @NonNull Button fetchMore,
      @NonNull ScrollView orderDetailContent, @NonNull ProgressBar orderDetailProgress,
      @NonNull RelativeLayout orderDetailsOverlay, @NonNull ProgressBar ordersWaitBar,
      @NonNull RecyclerView pendingOrdersList, @NonNull ImageView searchAccountNumber,
      @NonNull View view3) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.backHomeBtn = backHomeBtn;
    this.clearAccountNumber = clearAccountNumber;
    this.closeOrderDetails = closeOrderDetails;
    this.detailCustomerName = detailCustomerName;
    this.detailDiscount = detailDiscount;
    this.detailItemsList = detailItemsList;
    this.detailOrderDate = detailOrderDate;
    this.detailOrderNumber = detailOrderNumber;
    this.detailPaymentMethod = detailPaymentMethod;
    this.detailPaymentRef = detailPaymentRef;
    this.detailStatus = detailStatus;
    this.detailSubtotal = detailSubtotal;
    this.detailTax = detailTax;
    this.detailTotal = detailTotal;
    this.downloadReceiptBtn = downloadReceiptBtn;
    this.fetchMore = fetchMore;
    this.orderDetailContent = orderDetailContent;
    this.orderDetailProgress = orderDetailProgress;
    this.orderDetailsOverlay = orderDetailsOverlay;
    this.ordersWaitBar = ordersWaitBar;
    this.pendingOrdersList = pendingOrdersList;
    this.searchAccountNumber = searchAccountNumber;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_* attributes are not turned into LayoutParams,
    // so the returned root has none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so parent only supplies LayoutParams here; the optional attach is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pending_orders, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    // If an id is missing, bind throws after the root may already have been added to parent, which
    // leaves that view attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPendingOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, and id keeps the resource id of that
    // lookup for the message after the block. Order matters: with the first thirteen views present
    // and detailTax absent, id is R.id.detailTax when the block is left, and the ten lookups after
    // it never run.
    missingId: {
      id = R.id.accountNumber;
      // findChildViewById searches below rootView and returns its result with the declared type,
      // so the cast to EditText happens at this assignment. A wrong class fails with
      // ClassCastException, not with the missing-view error.
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.backHomeBtn;
      ImageView backHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomeBtn == null) {
        break missingId;
      }

      id = R.id.clearAccountNumber;
      ImageView clearAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (clearAccountNumber == null) {
        break missingId;
      }

      id = R.id.closeOrderDetails;
      ImageView closeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderDetails == null) {
        break missingId;
      }

      id = R.id.detailCustomerName;
      TextView detailCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (detailCustomerName == null) {
        break missingId;
      }

      id = R.id.detailDiscount;
      TextView detailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (detailDiscount == null) {
        break missingId;
      }

      id = R.id.detailItemsList;
      LinearLayout detailItemsList = ViewBindings.findChildViewById(rootView, id);
      if (detailItemsList == null) {
        break missingId;
      }

      id = R.id.detailOrderDate;
      TextView detailOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderDate == null) {
        break missingId;
      }

      id = R.id.detailOrderNumber;
      TextView detailOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderNumber == null) {
        break missingId;
      }

      id = R.id.detailPaymentMethod;
      TextView detailPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentMethod == null) {
        break missingId;
      }

      id = R.id.detailPaymentRef;
      TextView detailPaymentRef = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentRef == null) {
        break missingId;
      }

      id = R.id.detailStatus;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.detailSubtotal;
      TextView detailSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtotal == null) {
        break missingId;
      }

      id = R.id.detailTax;
      TextView detailTax = ViewBindings.findChildViewById(rootView, id);
      if (detailTax == null) {
        break missingId;
      }

      id = R.id.detailTotal;
      TextView detailTotal = ViewBindings.findChildViewById(rootView, id);
      if (detailTotal == null) {
        break missingId;
      }

      id = R.id.downloadReceiptBtn;
      Button downloadReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceiptBtn == null) {
        break missingId;
      }

      id = R.id.fetchMore;
      Button fetchMore = ViewBindings.findChildViewById(rootView, id);
      if (fetchMore == null) {
        break missingId;
      }

      id = R.id.orderDetailContent;
      ScrollView orderDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContent == null) {
        break missingId;
      }

      id = R.id.orderDetailProgress;
      ProgressBar orderDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProgress == null) {
        break missingId;
      }

      id = R.id.orderDetailsOverlay;
      RelativeLayout orderDetailsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOverlay == null) {
        break missingId;
      }

      id = R.id.ordersWaitBar;
      ProgressBar ordersWaitBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersWaitBar == null) {
        break missingId;
      }

      id = R.id.pendingOrdersList;
      RecyclerView pendingOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersList == null) {
        break missingId;
      }

      id = R.id.searchAccountNumber;
      ImageView searchAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchAccountNumber == null) {
        break missingId;
      }

      id = R.id.view3;
      // No cast narrower than View applies here, so only absence can make this lookup fail.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all twenty-four
      // lookups succeeded.
      return new ActivityPendingOrdersBinding((ConstraintLayout) rootView, accountNumber,
          backHomeBtn, clearAccountNumber, closeOrderDetails, detailCustomerName, detailDiscount,
          detailItemsList, detailOrderDate, detailOrderNumber, detailPaymentMethod,
          detailPaymentRef, detailStatus, detailSubtotal, detailTax, detailTotal, downloadReceiptBtn,
          fetchMore, orderDetailContent, orderDetailProgress, orderDetailsOverlay, ordersWaitBar,
          pendingOrdersList, searchAccountNumber, view3);
    }
    // Maps the saved id to its full package:type/entry name, for example one ending in
    // id/detailTax, so the message names the absent view. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, rather than a null return, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
