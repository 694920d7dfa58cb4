/*
 * Maps the cart_item layout, whose root is a CardView, to 24 typed fields so code that fills a
 * cart row can reach them directly. inflate creates the layout, optionally adds it to a parent,
 * and sends the root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent, reporting it through a NullPointerException. Only a complete set of
 * views reaches the private constructor, which stores them without further checks.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button applyDiscountBtn;

  @NonNull
  public final ImageButton btnBulkIncrease;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final ImageView cartProductImage;

  @NonNull
  public final TextView cartProductName;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductQuantity;

  @NonNull
  public final Button clearDiscountBtn;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final LinearLayout discountBox;

  @NonNull
  public final EditText discountPercentInput;

  @NonNull
  public final LinearLayout offerBox;

  @NonNull
  public final ImageButton offerDecrease;

  @NonNull
  public final TextView offerHighlight;

  @NonNull
  public final ImageButton offerIncrease;

  @NonNull
  public final TextView offerProductQuantity;

  @NonNull
  public final ImageButton openDiscountBtn;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout qtyInputBox;

  @NonNull
  public final EditText qtyUpdate;

  @NonNull
  public final ImageButton removeItemFromCart;

  @NonNull
  public final ImageButton updateQuantity;

  /**
   * Many parameters share a type (eight ImageButtons, seven TextViews, three LinearLayouts, two
   * Buttons, two EditTexts). Swapping two of them here or in the call inside bind still compiles
   * but binds a field to the wrong view, so the two parameter lists must stay in the same order.
   */
  private CartItemBinding(@NonNull CardView rootView, @NonNull Button applyDiscountBtn,
      @NonNull ImageButton btnBulkIncrease, @NonNull ImageButton btnDecrease,
      @NonNull ImageButton btnIncrease, @NonNull ImageView cartProductImage,
      @NonNull TextView cartProductName, @NonNull TextView cartProductPrice,
      @NonNull TextView cartProductQuantity, @NonNull Button clearDiscountBtn,
      @NonNull TextView discountBadge, @NonNull LinearLayout discountBox,
      @NonNull EditText discountPercentInput, @NonNull LinearLayout offerBox,
      @NonNull ImageButton offerDecrease, @NonNull TextView offerHighlight,
      @NonNull ImageButton offerIncrease, @NonNull TextView offerProductQuantity,
      @NonNull ImageButton openDiscountBtn, @NonNull TextView originalPrice,
      @NonNull LinearLayout qtyInputBox, @NonNull EditText qtyUpdate,
      @NonNull ImageButton removeItemFromCart, @NonNull ImageButton updateQuantity) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind having
    // checked each view first.
    this.rootView = rootView;
    this.applyDiscountBtn = applyDiscountBtn;
    this.btnBulkIncrease = btnBulkIncrease;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.cartProductImage = cartProductImage;
    this.cartProductName = cartProductName;
    this.cartProductPrice = cartProductPrice;
    this.cartProductQuantity = cartProductQuantity;
    this.clearDiscountBtn = clearDiscountBtn;
    this.discountBadge = discountBadge;
    this.discountBox = discountBox;
    this.discountPercentInput = discountPercentInput;
    this.offerBox = offerBox;
    this.offerDecrease = offerDecrease;
    this.offerHighlight = offerHighlight;
    this.offerIncrease = offerIncrease;
    this.offerProductQuantity = offerProductQuantity;
    this.openDiscountBtn = openDiscountBtn;
    this.originalPrice = originalPrice;
    this.qtyInputBox = qtyInputBox;
    this.qtyUpdate = qtyUpdate;
    this.removeItemFromCart = removeItemFromCart;
    this.updateQuantity = updateQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the row gets no layout params
    // from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the parent only supplies layout params, and the call returns the
    // card root rather than the parent. Attaching is done separately below, and needs a non-null
    // parent when attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a search returns null and breaks out, id still holds
    // that view's id for the error message. Lookups run in the listed order, so if several views
    // are absent only the first in this order is reported.
    missingId: {
      // Example: if only discountBadge is missing, the nine lookups before it succeed, id becomes
      // R.id.discountBadge, the tenth lookup returns null, and the break skips the remaining
      // fourteen searches.
      id = R.id.applyDiscountBtn;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but a different class throws ClassCastException here
      // rather than breaking out.
      Button applyDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountBtn == null) {
        break missingId;
      }

      id = R.id.btnBulkIncrease;
      ImageButton btnBulkIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnBulkIncrease == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      ImageButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.cartProductImage;
      ImageView cartProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cartProductImage == null) {
        break missingId;
      }

      id = R.id.cartProductName;
      TextView cartProductName = ViewBindings.findChildViewById(rootView, id);
      if (cartProductName == null) {
        break missingId;
      }

      id = R.id.cartProductPrice;
      TextView cartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cartProductQuantity;
      TextView cartProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartProductQuantity == null) {
        break missingId;
      }

      id = R.id.clearDiscountBtn;
      Button clearDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearDiscountBtn == null) {
        break missingId;
      }

      id = R.id.discountBadge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      // The three LinearLayout lookups (discountBox, offerBox, qtyInputBox) follow the same rule:
      // each must exist and be a LinearLayout, or bind fails before a holder is built.
      id = R.id.discountBox;
      LinearLayout discountBox = ViewBindings.findChildViewById(rootView, id);
      if (discountBox == null) {
        break missingId;
      }

      id = R.id.discountPercentInput;
      EditText discountPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentInput == null) {
        break missingId;
      }

      id = R.id.offerBox;
      LinearLayout offerBox = ViewBindings.findChildViewById(rootView, id);
      if (offerBox == null) {
        break missingId;
      }

      id = R.id.offerDecrease;
      ImageButton offerDecrease = ViewBindings.findChildViewById(rootView, id);
      if (offerDecrease == null) {
        break missingId;
      }

      id = R.id.offerHighlight;
      TextView offerHighlight = ViewBindings.findChildViewById(rootView, id);
      if (offerHighlight == null) {
        break missingId;
      }

      id = R.id.offerIncrease;
      ImageButton offerIncrease = ViewBindings.findChildViewById(rootView, id);
      if (offerIncrease == null) {
        break missingId;
      }

      id = R.id.offerProductQuantity;
      TextView offerProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (offerProductQuantity == null) {
        break missingId;
      }

      id = R.id.openDiscountBtn;
      ImageButton openDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (openDiscountBtn == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.qtyInputBox;
      LinearLayout qtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (qtyInputBox == null) {
        break missingId;
      }

      id = R.id.qtyUpdate;
      EditText qtyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (qtyUpdate == null) {
        break missingId;
      }

      id = R.id.removeItemFromCart;
      ImageButton removeItemFromCart = ViewBindings.findChildViewById(rootView, id);
      if (removeItemFromCart == null) {
        break missingId;
      }

      id = R.id.updateQuantity;
      ImageButton updateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (updateQuantity == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The argument order here must match the
      // constructor's parameter order exactly.
      return new CartItemBinding((CardView) rootView, applyDiscountBtn, btnBulkIncrease,
          btnDecrease, btnIncrease, cartProductImage, cartProductName, cartProductPrice,
          cartProductQuantity, clearDiscountBtn, discountBadge, discountBox, discountPercentInput,
          offerBox, offerDecrease, offerHighlight, offerIncrease, offerProductQuantity,
          openDiscountBtn, originalPrice, qtyInputBox, qtyUpdate, removeItemFromCart,
          updateQuantity);
    }
    // getResourceName turns the stored id into a package:id/entry name, so the message points at
    // the missing view, e.g. one ending in id/discountBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
