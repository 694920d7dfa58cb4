/*
 * Binds the views of the activity_shop layout to typed, final fields, so calling code can reach
 * each one without its own findViewById calls. The static inflate overloads build the view tree
 * from R.layout.activity_shop and pass its root to bind. bind looks up every required ID under
 * that root in a fixed order, stops at the first one that is absent, and otherwise hands all the
 * found views to the private constructor. That constructor is private and bind is the only code
 * that calls it, so an instance exists only when every listed view was found, and no field is ever
 * null. A missing ID ends in a NullPointerException that carries that ID's resource name.
 */
package com.welvovio.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvovio.cloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so getRoot can return the layout's outer ConstraintLayout as a typed
 * value. Every public field is final and set once in the constructor. The views they point to stay
 * mutable, so callers can change text, visibility and listeners through the fields but cannot swap
 * in other view objects.
 */
public final class ActivityShopBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and exposed through getRoot. bind casts
   * the view it receives to ConstraintLayout when it builds the object, so this is the very object
   * the caller passed to bind, or the one the inflater returned in inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views are found by resource ID, not by field name: this field is filled from R.id.accBalance.
   * Renaming the field alone does not change what bind searches for, so the ID used in bind and
   * the ID in the layout must change together.
   */
  @NonNull
  public final TextView accBalance;

  /**
   * Like accBalance, this is a TextView looked up by an ID with the same spelling as the field.
   * Its presence is checked in bind before any later view is looked up.
   */
  @NonNull
  public final TextView accOverdraft;

  /**
   * The declared type of each field must match the element class in the layout. If the view under
   * R.id.accPin were not an EditText, the typed assignment in bind would throw ClassCastException
   * before its null check could run.
   */
  @NonNull
  public final EditText accPin;

  @NonNull
  public final TextView addCustomerError;

  /**
   * A RelativeLayout, so its children are placed by rules relative to each other and to this
   * container. The binding keeps only this container; a child without an ID of its own is
   * reachable only through it.
   */
  @NonNull
  public final RelativeLayout addCustomerOverlay;

  /**
   * One of several ProgressBar fields. bind requires it to be in the layout even when the screen
   * keeps it hidden, because the lookup tests for existence, not visibility; a view set to GONE is
   * still found by ID.
   */
  @NonNull
  public final ProgressBar addCustomerProgress;

  /**
   * Filled from R.id.add_product_stock. The field name is the camel-case form of an underscore ID,
   * so searching the layout file for the field name will not find its element.
   */
  @NonNull
  public final ImageView addProductStock;

  /**
   * A Button found under R.id.addSplitPaymentBtn. Holding the reference sets no click behaviour;
   * listeners must be attached through this field by whatever uses the binding.
   */
  @NonNull
  public final Button addSplitPaymentBtn;

  /**
   * Filled from R.id.add_to_cart, another underscore ID mapped to a camel-case field.
   */
  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final TextView admNo;

  @NonNull
  public final TextView amtError;

  @NonNull
  public final Button billAgain;

  @NonNull
  public final LinearLayout billBox;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than as a platform ImageView.
   * The layout element under R.id.bill_student_photo must be that class, or a subclass of it, for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView billStudentPhoto;

  @NonNull
  public final ImageView cancelOrder;

  @NonNull
  public final RelativeLayout cartBox;

  /**
   * A RecyclerView found under R.id.cart_items_list. The reference on its own shows nothing: a
   * RecyclerView needs a layout manager and an adapter set on it before it lays out any items.
   */
  @NonNull
  public final RecyclerView cartItemsList;

  @NonNull
  public final TextView cartProductName;

  @NonNull
  public final ImageView cartProductPhoto;

  @NonNull
  public final EditText cartProductQty;

  /**
   * Second RecyclerView, filled from R.id.catalogue_categories. It is independent of cartItemsList
   * and catalogueProducts; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView catalogueCategories;

  @NonNull
  public final RecyclerView catalogueProducts;

  @NonNull
  public final ImageView catalogueSwitcher;

  @NonNull
  public final LinearLayout catalogueView;

  @NonNull
  public final LinearLayout categoriesBox;

  @NonNull
  public final ImageView closeAddCustomer;

  /**
   * Field name and ID differ only in case style (closeCarBox versus close_car_box). Any rename
   * must keep the ID in bind matching the layout, or bind throws at this lookup.
   */
  @NonNull
  public final ImageView closeCarBox;

  @NonNull
  public final ImageView closePaymentPopUp;

  @NonNull
  public final ImageView closeSearchBtn;

  @NonNull
  public final ImageView closeZoomedImage;

  @NonNull
  public final Button completeSplitBtn;

  @NonNull
  public final Button completeTransaction;

  /**
   * ProgressBar filled from R.id.complete_transaction_wait. Its name does not follow the field
   * name of the Button just before it, so the ID must be copied exactly.
   */
  @NonNull
  public final ProgressBar completeTransactionWait;

  @NonNull
  public final Button confirmWalletBtn;

  @NonNull
  public final LinearLayout customerAccount;

  @NonNull
  public final ImageView deductProductStock;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final EditText inputVendeeCode;

  @NonNull
  public final EditText inputVendeeEmail;

  @NonNull
  public final EditText inputVendeeName;

  @NonNull
  public final EditText inputVendeePhone;

  /**
   * Another ProgressBar, found under R.id.mpesaLoadingBar. As with the others, its visibility at
   * inflation time does not affect binding; only its absence from the layout would.
   */
  @NonNull
  public final ProgressBar mpesaLoadingBar;

  @NonNull
  public final EditText mpesaPhoneInput;

  @NonNull
  public final LinearLayout mpesaSection;

  @NonNull
  public final TextView mpesaStatusText;

  @NonNull
  public final Button nextStudent;

  @NonNull
  public final TextView orderAmountToPay;

  @NonNull
  public final TextView orderAmt;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final TextView orderItemsCount;

  @NonNull
  public final TextView orderNumber;

  /**
   * A RelativeLayout from R.id.order_payment_options. Because findChildViewById searches at any
   * depth below the root's children, the payment views inside it are bound to their own fields as
   * well.
   */
  @NonNull
  public final RelativeLayout orderPaymentOptions;

  @NonNull
  public final Button payBill;

  /**
   * RadioButton found under R.id.payment_dpt. This binding does not record which RadioGroup, if
   * any, contains each radio button; that nesting is set in the layout and matters only to the
   * groups' own checking behaviour.
   */
  @NonNull
  public final RadioButton paymentDpt;

  @NonNull
  public final RadioButton paymentGift;

  @NonNull
  public final RadioButton paymentMpesa;

  @NonNull
  public final RadioButton paymentOverdraft;

  @NonNull
  public final RadioButton paymentPcg;

  @NonNull
  public final RadioButton paymentViso;

  @NonNull
  public final RadioButton paymentWasomi;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final TextView postError;

  @NonNull
  public final Button printReceipt;

  @NonNull
  public final ProgressBar processingBar;

  @NonNull
  public final LinearLayout processingBox;

  @NonNull
  public final TextView productPrice;

  /**
   * RadioGroup from R.id.radioGroup1. Its checked state lives in the view itself, so a read
   * through this field reflects the screen's choice at the moment of the call.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * Second RadioGroup. A RadioGroup keeps single selection only among radio buttons that are its
   * own children, so buttons split across radioGroup1 and radioGroup2 are not exclusive with each
   * other through either group.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Button saveCustomerBtn;

  /**
   * A FrameLayout found under R.id.scanner_container. Children added to a FrameLayout are drawn
   * stacked in the same area, the later ones on top.
   */
  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final ImageView searchBtn;

  /**
   * EditText from R.id.searchFilter. The binding does not attach a text watcher; any filtering on
   * typed text has to be wired through this field.
   */
  @NonNull
  public final EditText searchFilter;

  @NonNull
  public final Button sendStkPushBtn;

  @NonNull
  public final EditText shoppingAmt;

  @NonNull
  public final LinearLayout splitBillContainer;

  /**
   * A LinearLayout, so any child views added to it are arranged one after another along its
   * orientation.
   */
  @NonNull
  public final LinearLayout splitPaymentRows;

  @NonNull
  public final TextView splitRemainingText;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView successAmountPaid;

  @NonNull
  public final LinearLayout successBox;

  @NonNull
  public final TextView successItemsCount;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successOrderId;

  @NonNull
  public final TextView tapCardMessage;

  /**
   * The field and the ID both use the positional name textView12, taken as it stands from the
   * layout.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView transactionNote;

  /**
   * Typed as plain View, so bind accepts any element class under R.id.view3. Only its absence can
   * make binding fail.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout walletAccountsList;

  @NonNull
  public final LinearLayout walletBalanceRow;

  @NonNull
  public final TextView walletErrorText;

  @NonNull
  public final TextView walletHolderText;

  @NonNull
  public final ProgressBar walletLoadingBar;

  /**
   * EditText from R.id.walletPinInput, bound like every other field; nothing in this binding sets
   * its input type, which comes from the layout.
   */
  @NonNull
  public final EditText walletPinInput;

  @NonNull
  public final LinearLayout walletSection;

  @NonNull
  public final LinearLayout wasomiPayPin;

  @NonNull
  public final LinearLayout zoomedAccountsList;

  /**
   * RelativeLayout from R.id.zoomedImageViewer. The zoomed views that follow are separate fields,
   * found by their own IDs, not through this container.
   */
  @NonNull
  public final RelativeLayout zoomedImageViewer;

  @NonNull
  public final TextView zoomedStudentAdmn;

  @NonNull
  public final TextView zoomedStudentClass;

  @NonNull
  public final TextView zoomedStudentName;

  @NonNull
  public final ImageView zoomedStudentPhoto;

  @NonNull
  public final TextView zoomedTotalBalance;

  @NonNull
  public final TextView zoomedTotalOverdraft;

  @NonNull
  public final TextView zoomedWalletHolder;

  /**
   * Last field. It matches the last lookup in bind and the last constructor parameter, so any new
   * view has to be added in step at all three places.
   */
  @NonNull
  public final LinearLayout zoomedWalletSection;

  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accBalance,
      @NonNull TextView accOverdraft, @NonNull EditText accPin, @NonNull TextView addCustomerError,
      @NonNull RelativeLayout addCustomerOverlay, @NonNull ProgressBar addCustomerProgress,
      @NonNull ImageView addProductStock, @NonNull Button addSplitPaymentBtn,
      @NonNull ImageView addToCart, @NonNull TextView admNo, @NonNull TextView amtError,
      @NonNull Button billAgain, @NonNull LinearLayout billBox,
      @NonNull CircleImageView billStudentPhoto, @NonNull ImageView cancelOrder,
      @NonNull RelativeLayout cartBox, @NonNull RecyclerView cartItemsList,
      @NonNull TextView cartProductName, @NonNull ImageView cartProductPhoto,
      @NonNull EditText cartProductQty, @NonNull RecyclerView catalogueCategories,
      @NonNull RecyclerView catalogueProducts, @NonNull ImageView catalogueSwitcher,
      @NonNull LinearLayout catalogueView, @NonNull LinearLayout categoriesBox,
      @NonNull ImageView closeAddCustomer, @NonNull ImageView closeCarBox,
      @NonNull ImageView closePaymentPopUp, @NonNull ImageView closeSearchBtn,
      @NonNull ImageView closeZoomedImage, @NonNull Button completeSplitBtn,
      @NonNull Button completeTransaction, @NonNull ProgressBar completeTransactionWait,
      @NonNull Button confirmWalletBtn, @NonNull LinearLayout customerAccount,
      @NonNull ImageView deductProductStock, @NonNull TextView guestName,
      @NonNull EditText inputVendeeCode, @NonNull EditText inputVendeeEmail,
      @NonNull EditText inputVendeeName, @NonNull EditText inputVendeePhone,
      @NonNull ProgressBar mpesaLoadingBar, @NonNull EditText mpesaPhoneInput,
      @NonNull LinearLayout mpesaSection, @NonNull TextView mpesaStatusText,
      @NonNull Button nextStudent, @NonNull TextView orderAmountToPay, @NonNull TextView orderAmt,
      @NonNull LinearLayout orderDetails, @NonNull TextView orderItemsCount,
      @NonNull TextView orderNumber, @NonNull RelativeLayout orderPaymentOptions,
      @NonNull Button payBill, @NonNull RadioButton paymentDpt, @NonNull RadioButton paymentGift,
      @NonNull RadioButton paymentMpesa, @NonNull RadioButton paymentOverdraft,
      @NonNull RadioButton paymentPcg, @NonNull RadioButton paymentViso,
      @NonNull RadioButton paymentWasomi, @NonNull TextView pinError, @NonNull TextView postError,
      @NonNull Button printReceipt, @NonNull ProgressBar processingBar,
      @NonNull LinearLayout processingBox, @NonNull TextView productPrice,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull Button saveCustomerBtn, @NonNull FrameLayout scannerContainer,
      @NonNull LinearLayout searchBox, @NonNull ImageView searchBtn, @NonNull EditText searchFilter,
      @NonNull Button sendStkPushBtn, @NonNull EditText shoppingAmt,
      @NonNull LinearLayout splitBillContainer, @NonNull LinearLayout splitPaymentRows,
      @NonNull TextView splitRemainingText, @NonNull TextView studentClass,
      @NonNull TextView studentName, @NonNull TextView successAmountPaid,
      @NonNull LinearLayout successBox, @NonNull TextView successItemsCount,
      @NonNull TextView successMessage, @NonNull TextView successOrderId,
      @NonNull TextView tapCardMessage, @NonNull TextView textView12,
      @NonNull TextView transactionNote, @NonNull View view3,
      @NonNull LinearLayout walletAccountsList, @NonNull LinearLayout walletBalanceRow,
      @NonNull TextView walletErrorText, @NonNull TextView walletHolderText,
      @NonNull ProgressBar walletLoadingBar, @NonNull EditText walletPinInput,
      @NonNull LinearLayout walletSection, @NonNull LinearLayout wasomiPayPin,
      @NonNull LinearLayout zoomedAccountsList, @NonNull RelativeLayout zoomedImageViewer,
      @NonNull TextView zoomedStudentAdmn, @NonNull TextView zoomedStudentClass,
      @NonNull TextView zoomedStudentName, @NonNull ImageView zoomedStudentPhoto,
      @NonNull TextView zoomedTotalBalance, @NonNull TextView zoomedTotalOverdraft,
      @NonNull TextView zoomedWalletHolder, @NonNull LinearLayout zoomedWalletSection) {
    // Plain one-to-one assignments with no checks of their own; the non-null guarantee comes
    // wholly from bind.
    this.rootView = rootView;
    this.accBalance = accBalance;
    this.accOverdraft = accOverdraft;
    this.accPin = accPin;
    this.addCustomerError = addCustomerError;
    this.addCustomerOverlay = addCustomerOverlay;
    this.addCustomerProgress = addCustomerProgress;
    this.addProductStock = addProductStock;
    this.addSplitPaymentBtn = addSplitPaymentBtn;
    this.addToCart = addToCart;
    this.admNo = admNo;
    this.amtError = amtError;
    this.billAgain = billAgain;
    this.billBox = billBox;
    this.billStudentPhoto = billStudentPhoto;
    this.cancelOrder = cancelOrder;
    this.cartBox = cartBox;
    this.cartItemsList = cartItemsList;
    this.cartProductName = cartProductName;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductQty = cartProductQty;
    this.catalogueCategories = catalogueCategories;
    this.catalogueProducts = catalogueProducts;
    this.catalogueSwitcher = catalogueSwitcher;
    this.catalogueView = catalogueView;
    this.categoriesBox = categoriesBox;
    this.closeAddCustomer = closeAddCustomer;
    this.closeCarBox = closeCarBox;
    this.closePaymentPopUp = closePaymentPopUp;
    this.closeSearchBtn = closeSearchBtn;
    this.closeZoomedImage = closeZoomedImage;
    this.completeSplitBtn = completeSplitBtn;
    this.completeTransaction = completeTransaction;
    this.completeTransactionWait = completeTransactionWait;
    this.confirmWalletBtn = confirmWalletBtn;
    this.customerAccount = customerAccount;
    this.deductProductStock = deductProductStock;
    this.guestName = guestName;
    this.inputVendeeCode = inputVendeeCode;
    this.inputVendeeEmail = inputVendeeEmail;
    this.inputVendeeName = inputVendeeName;
    this.inputVendeePhone = inputVendeePhone;
    this.mpesaLoadingBar = mpesaLoadingBar;
    this.mpesaPhoneInput = mpesaPhoneInput;
    this.mpesaSection = mpesaSection;
    this.mpesaStatusText = mpesaStatusText;
    this.nextStudent = nextStudent;
    this.orderAmountToPay = orderAmountToPay;
    this.orderAmt = orderAmt;
    this.orderDetails = orderDetails;
    this.orderItemsCount = orderItemsCount;
    this.orderNumber = orderNumber;
    this.orderPaymentOptions = orderPaymentOptions;
    this.payBill = payBill;
    this.paymentDpt = paymentDpt;
    this.paymentGift = paymentGift;
    this.paymentMpesa = paymentMpesa;
    this.paymentOverdraft = paymentOverdraft;
    this.paymentPcg = paymentPcg;
    this.paymentViso = paymentViso;
    this.paymentWasomi = paymentWasomi;
    this.pinError = pinError;
    this.postError = postError;
    this.printReceipt = printReceipt;
    this.processingBar = processingBar;
    this.processingBox = processingBox;
    this.productPrice = productPrice;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.saveCustomerBtn = saveCustomerBtn;
    this.scannerContainer = scannerContainer;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchFilter = searchFilter;
    this.sendStkPushBtn = sendStkPushBtn;
    this.shoppingAmt = shoppingAmt;
    this.splitBillContainer = splitBillContainer;
    this.splitPaymentRows = splitPaymentRows;
    this.splitRemainingText = splitRemainingText;
    this.studentClass = studentClass;
    this.studentName = studentName;
    this.successAmountPaid = successAmountPaid;
    this.successBox = successBox;
    this.successItemsCount = successItemsCount;
    this.successMessage = successMessage;
    this.successOrderId = successOrderId;
    this.tapCardMessage = tapCardMessage;
    this.textView12 = textView12;
    this.transactionNote = transactionNote;
    this.view3 = view3;
    this.walletAccountsList = walletAccountsList;
    this.walletBalanceRow = walletBalanceRow;
    this.walletErrorText = walletErrorText;
    this.walletHolderText = walletHolderText;
    this.walletLoadingBar = walletLoadingBar;
    this.walletPinInput = walletPinInput;
    this.walletSection = walletSection;
    this.wasomiPayPin = wasomiPayPin;
    this.zoomedAccountsList = zoomedAccountsList;
    this.zoomedImageViewer = zoomedImageViewer;
    this.zoomedStudentAdmn = zoomedStudentAdmn;
    this.zoomedStudentClass = zoomedStudentClass;
    this.zoomedStudentName = zoomedStudentName;
    this.zoomedStudentPhoto = zoomedStudentPhoto;
    this.zoomedTotalBalance = zoomedTotalBalance;
    this.zoomedTotalOverdraft = zoomedTotalOverdraft;
    this.zoomedWalletHolder = zoomedWalletHolder;
    this.zoomedWalletSection = zoomedWalletSection;
  }

  /**
   * Returns the same ConstraintLayout on every call. Overriding with a narrower return type than
   * View is allowed in Java, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent. The root is inflated detached, so LayoutInflater ignores the
   * layout_ attributes on the layout's root element, because there is no parent to build layout
   * parameters from. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the three-argument overload never reaches
    // parent.addView with the null parent passed here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_shop and binds it. A non-null parent lets the inflater build layout
   * parameters for the root from that parent's type. attachToParent true requires a non-null
   * parent, because the method then calls parent.addView on it.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inside the inflater, gives the same tree while root keeps
      // pointing at the layout's top view.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs. If bind
    // then throws, the root stays added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree already inflated from activity_shop. Each required ID is
   * searched under rootView in the same order as the fields. The first null breaks out of the
   * labelled block, so the exception names only that first missing view even when several are
   * absent. After all lookups succeed, rootView is cast to ConstraintLayout, which throws
   * ClassCastException for a root of any other class.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only on the failure path. Each break comes right after
    // the lookup that set it, so id then holds the ID whose lookup returned null.
    int id;
    // Labelled block: break missingId skips the remaining lookups and the return, and lands on the
    // error code after the block. The label shares its name with the String local declared later,
    // which Java allows because labels live in a separate namespace.
    missingId: {
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup. With such a root, binding fails at this
      // first lookup and the message names accBalance.
      id = R.id.accBalance;
      // The generic return type is inferred from the declared type of the local. If the found view
      // is not a TextView, the assignment throws ClassCastException instead of taking the null
      // path.
      TextView accBalance = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout has no accBalance, id still equals R.id.accBalance, the break
      // leaves the block, and the thrown message names that resource. None of the later views is
      // looked up.
      if (accBalance == null) {
        break missingId;
      }

      id = R.id.accOverdraft;
      TextView accOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (accOverdraft == null) {
        break missingId;
      }

      id = R.id.accPin;
      EditText accPin = ViewBindings.findChildViewById(rootView, id);
      if (accPin == null) {
        break missingId;
      }

      id = R.id.addCustomerError;
      TextView addCustomerError = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerError == null) {
        break missingId;
      }

      id = R.id.addCustomerOverlay;
      RelativeLayout addCustomerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerOverlay == null) {
        break missingId;
      }

      id = R.id.addCustomerProgress;
      ProgressBar addCustomerProgress = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerProgress == null) {
        break missingId;
      }

      // The layout ID uses underscores (add_product_stock), while the local and the field use
      // camel case. The two spellings are kept in step only by this line.
      id = R.id.add_product_stock;
      ImageView addProductStock = ViewBindings.findChildViewById(rootView, id);
      if (addProductStock == null) {
        break missingId;
      }

      id = R.id.addSplitPaymentBtn;
      Button addSplitPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSplitPaymentBtn == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      ImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.admNo;
      TextView admNo = ViewBindings.findChildViewById(rootView, id);
      if (admNo == null) {
        break missingId;
      }

      id = R.id.amtError;
      TextView amtError = ViewBindings.findChildViewById(rootView, id);
      if (amtError == null) {
        break missingId;
      }

      id = R.id.billAgain;
      Button billAgain = ViewBindings.findChildViewById(rootView, id);
      if (billAgain == null) {
        break missingId;
      }

      id = R.id.billBox;
      LinearLayout billBox = ViewBindings.findChildViewById(rootView, id);
      if (billBox == null) {
        break missingId;
      }

      // Needs the de.hdodenhof CircleImageView class on the classpath and as the element class in
      // the layout; a plain ImageView here would fail the typed assignment.
      id = R.id.bill_student_photo;
      CircleImageView billStudentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (billStudentPhoto == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      ImageView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cart_box;
      RelativeLayout cartBox = ViewBindings.findChildViewById(rootView, id);
      if (cartBox == null) {
        break missingId;
      }

      id = R.id.cart_items_list;
      RecyclerView cartItemsList = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsList == null) {
        break missingId;
      }

      id = R.id.cart_product_name;
      TextView cartProductName = ViewBindings.findChildViewById(rootView, id);
      if (cartProductName == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      ImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_qty;
      EditText cartProductQty = ViewBindings.findChildViewById(rootView, id);
      if (cartProductQty == null) {
        break missingId;
      }

      id = R.id.catalogue_categories;
      RecyclerView catalogueCategories = ViewBindings.findChildViewById(rootView, id);
      if (catalogueCategories == null) {
        break missingId;
      }

      id = R.id.catalogue_products;
      RecyclerView catalogueProducts = ViewBindings.findChildViewById(rootView, id);
      if (catalogueProducts == null) {
        break missingId;
      }

      id = R.id.catalogue_switcher;
      ImageView catalogueSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (catalogueSwitcher == null) {
        break missingId;
      }

      id = R.id.catalogue_view;
      LinearLayout catalogueView = ViewBindings.findChildViewById(rootView, id);
      if (catalogueView == null) {
        break missingId;
      }

      id = R.id.categoriesBox;
      LinearLayout categoriesBox = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBox == null) {
        break missingId;
      }

      id = R.id.closeAddCustomer;
      ImageView closeAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (closeAddCustomer == null) {
        break missingId;
      }

      // The ID spelling close_car_box must match the layout character for character; a differently
      // spelled ID in the layout is treated as missing and ends binding here.
      id = R.id.close_car_box;
      ImageView closeCarBox = ViewBindings.findChildViewById(rootView, id);
      if (closeCarBox == null) {
        break missingId;
      }

      id = R.id.close_payment_pop_up;
      ImageView closePaymentPopUp = ViewBindings.findChildViewById(rootView, id);
      if (closePaymentPopUp == null) {
        break missingId;
      }

      id = R.id.closeSearchBtn;
      ImageView closeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchBtn == null) {
        break missingId;
      }

      id = R.id.closeZoomedImage;
      ImageView closeZoomedImage = ViewBindings.findChildViewById(rootView, id);
      if (closeZoomedImage == null) {
        break missingId;
      }

      id = R.id.completeSplitBtn;
      Button completeSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeSplitBtn == null) {
        break missingId;
      }

      id = R.id.complete_transaction;
      Button completeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (completeTransaction == null) {
        break missingId;
      }

      id = R.id.complete_transaction_wait;
      ProgressBar completeTransactionWait = ViewBindings.findChildViewById(rootView, id);
      if (completeTransactionWait == null) {
        break missingId;
      }

      id = R.id.confirmWalletBtn;
      Button confirmWalletBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmWalletBtn == null) {
        break missingId;
      }

      id = R.id.customer_account;
      LinearLayout customerAccount = ViewBindings.findChildViewById(rootView, id);
      if (customerAccount == null) {
        break missingId;
      }

      id = R.id.deduct_product_stock;
      ImageView deductProductStock = ViewBindings.findChildViewById(rootView, id);
      if (deductProductStock == null) {
        break missingId;
      }

      id = R.id.guestName;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.inputVendeeCode;
      EditText inputVendeeCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVendeeCode == null) {
        break missingId;
      }

      id = R.id.inputVendeeEmail;
      EditText inputVendeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputVendeeEmail == null) {
        break missingId;
      }

      id = R.id.inputVendeeName;
      EditText inputVendeeName = ViewBindings.findChildViewById(rootView, id);
      if (inputVendeeName == null) {
        break missingId;
      }

      id = R.id.inputVendeePhone;
      EditText inputVendeePhone = ViewBindings.findChildViewById(rootView, id);
      if (inputVendeePhone == null) {
        break missingId;
      }

      id = R.id.mpesaLoadingBar;
      ProgressBar mpesaLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mpesaLoadingBar == null) {
        break missingId;
      }

      id = R.id.mpesaPhoneInput;
      EditText mpesaPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mpesaPhoneInput == null) {
        break missingId;
      }

      id = R.id.mpesa_section;
      LinearLayout mpesaSection = ViewBindings.findChildViewById(rootView, id);
      if (mpesaSection == null) {
        break missingId;
      }

      id = R.id.mpesaStatusText;
      TextView mpesaStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mpesaStatusText == null) {
        break missingId;
      }

      id = R.id.nextStudent;
      Button nextStudent = ViewBindings.findChildViewById(rootView, id);
      if (nextStudent == null) {
        break missingId;
      }

      id = R.id.order_amount_to_pay;
      TextView orderAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountToPay == null) {
        break missingId;
      }

      id = R.id.order_amt;
      TextView orderAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderAmt == null) {
        break missingId;
      }

      id = R.id.order_details;
      LinearLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_items_count;
      TextView orderItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsCount == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_payment_options;
      RelativeLayout orderPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOptions == null) {
        break missingId;
      }

      id = R.id.payBill;
      Button payBill = ViewBindings.findChildViewById(rootView, id);
      if (payBill == null) {
        break missingId;
      }

      // The payment_ radio buttons are checked one by one like every other view. None is optional,
      // so removing any of them from the layout makes bind throw with that button's ID.
      id = R.id.payment_dpt;
      RadioButton paymentDpt = ViewBindings.findChildViewById(rootView, id);
      if (paymentDpt == null) {
        break missingId;
      }

      id = R.id.payment_gift;
      RadioButton paymentGift = ViewBindings.findChildViewById(rootView, id);
      if (paymentGift == null) {
        break missingId;
      }

      id = R.id.payment_mpesa;
      RadioButton paymentMpesa = ViewBindings.findChildViewById(rootView, id);
      if (paymentMpesa == null) {
        break missingId;
      }

      id = R.id.payment_overdraft;
      RadioButton paymentOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverdraft == null) {
        break missingId;
      }

      id = R.id.payment_pcg;
      RadioButton paymentPcg = ViewBindings.findChildViewById(rootView, id);
      if (paymentPcg == null) {
        break missingId;
      }

      id = R.id.payment_viso;
      RadioButton paymentViso = ViewBindings.findChildViewById(rootView, id);
      if (paymentViso == null) {
        break missingId;
      }

      id = R.id.payment_wasomi;
      RadioButton paymentWasomi = ViewBindings.findChildViewById(rootView, id);
      if (paymentWasomi == null) {
        break missingId;
      }

      id = R.id.pinError;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.postError;
      TextView postError = ViewBindings.findChildViewById(rootView, id);
      if (postError == null) {
        break missingId;
      }

      id = R.id.printReceipt;
      Button printReceipt = ViewBindings.findChildViewById(rootView, id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.processingBar;
      ProgressBar processingBar = ViewBindings.findChildViewById(rootView, id);
      if (processingBar == null) {
        break missingId;
      }

      id = R.id.processingBox;
      LinearLayout processingBox = ViewBindings.findChildViewById(rootView, id);
      if (processingBox == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The RadioGroups are looked up by their own IDs after the radio buttons. Finding a button
      // does not depend on first finding the group that holds it.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.saveCustomerBtn;
      Button saveCustomerBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCustomerBtn == null) {
        break missingId;
      }

      id = R.id.scanner_container;
      FrameLayout scannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerContainer == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchFilter;
      EditText searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.sendStkPushBtn;
      Button sendStkPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendStkPushBtn == null) {
        break missingId;
      }

      id = R.id.shoppingAmt;
      EditText shoppingAmt = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAmt == null) {
        break missingId;
      }

      id = R.id.splitBillContainer;
      LinearLayout splitBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitBillContainer == null) {
        break missingId;
      }

      id = R.id.splitPaymentRows;
      LinearLayout splitPaymentRows = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentRows == null) {
        break missingId;
      }

      id = R.id.splitRemainingText;
      TextView splitRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (splitRemainingText == null) {
        break missingId;
      }

      id = R.id.studentClass;
      TextView studentClass = ViewBindings.findChildViewById(rootView, id);
      if (studentClass == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.success_amount_paid;
      TextView successAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (successAmountPaid == null) {
        break missingId;
      }

      id = R.id.successBox;
      LinearLayout successBox = ViewBindings.findChildViewById(rootView, id);
      if (successBox == null) {
        break missingId;
      }

      id = R.id.success_items_count;
      TextView successItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (successItemsCount == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_order_id;
      TextView successOrderId = ViewBindings.findChildViewById(rootView, id);
      if (successOrderId == null) {
        break missingId;
      }

      id = R.id.tapCardMessage;
      TextView tapCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tapCardMessage == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.transaction_note;
      TextView transactionNote = ViewBindings.findChildViewById(rootView, id);
      if (transactionNote == null) {
        break missingId;
      }

      // Declared as View, so this lookup cannot fail on type, only on absence.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.walletAccountsList;
      LinearLayout walletAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (walletAccountsList == null) {
        break missingId;
      }

      id = R.id.walletBalanceRow;
      LinearLayout walletBalanceRow = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceRow == null) {
        break missingId;
      }

      id = R.id.walletErrorText;
      TextView walletErrorText = ViewBindings.findChildViewById(rootView, id);
      if (walletErrorText == null) {
        break missingId;
      }

      id = R.id.walletHolderText;
      TextView walletHolderText = ViewBindings.findChildViewById(rootView, id);
      if (walletHolderText == null) {
        break missingId;
      }

      id = R.id.walletLoadingBar;
      ProgressBar walletLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (walletLoadingBar == null) {
        break missingId;
      }

      id = R.id.walletPinInput;
      EditText walletPinInput = ViewBindings.findChildViewById(rootView, id);
      if (walletPinInput == null) {
        break missingId;
      }

      id = R.id.wallet_section;
      LinearLayout walletSection = ViewBindings.findChildViewById(rootView, id);
      if (walletSection == null) {
        break missingId;
      }

      id = R.id.wasomi_pay_pin;
      LinearLayout wasomiPayPin = ViewBindings.findChildViewById(rootView, id);
      if (wasomiPayPin == null) {
        break missingId;
      }

      id = R.id.zoomedAccountsList;
      LinearLayout zoomedAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (zoomedAccountsList == null) {
        break missingId;
      }

      id = R.id.zoomedImageViewer;
      RelativeLayout zoomedImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (zoomedImageViewer == null) {
        break missingId;
      }

      id = R.id.zoomedStudentAdmn;
      TextView zoomedStudentAdmn = ViewBindings.findChildViewById(rootView, id);
      if (zoomedStudentAdmn == null) {
        break missingId;
      }

      id = R.id.zoomedStudentClass;
      TextView zoomedStudentClass = ViewBindings.findChildViewById(rootView, id);
      if (zoomedStudentClass == null) {
        break missingId;
      }

      id = R.id.zoomedStudentName;
      TextView zoomedStudentName = ViewBindings.findChildViewById(rootView, id);
      if (zoomedStudentName == null) {
        break missingId;
      }

      id = R.id.zoomedStudentPhoto;
      ImageView zoomedStudentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (zoomedStudentPhoto == null) {
        break missingId;
      }

      id = R.id.zoomedTotalBalance;
      TextView zoomedTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (zoomedTotalBalance == null) {
        break missingId;
      }

      id = R.id.zoomedTotalOverdraft;
      TextView zoomedTotalOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (zoomedTotalOverdraft == null) {
        break missingId;
      }

      id = R.id.zoomedWalletHolder;
      TextView zoomedWalletHolder = ViewBindings.findChildViewById(rootView, id);
      if (zoomedWalletHolder == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check found a non-null view.
      id = R.id.zoomedWalletSection;
      LinearLayout zoomedWalletSection = ViewBindings.findChildViewById(rootView, id);
      if (zoomedWalletSection == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the runs of TextView parameters, so a swapped pair would still compile but
      // put views in the wrong fields. The cast to ConstraintLayout happens only here, after every
      // lookup has passed.
      return new ActivityShopBinding((ConstraintLayout) rootView, accBalance, accOverdraft, accPin,
          addCustomerError, addCustomerOverlay, addCustomerProgress, addProductStock,
          addSplitPaymentBtn, addToCart, admNo, amtError, billAgain, billBox, billStudentPhoto,
          cancelOrder, cartBox, cartItemsList, cartProductName, cartProductPhoto, cartProductQty,
          catalogueCategories, catalogueProducts, catalogueSwitcher, catalogueView, categoriesBox,
          closeAddCustomer, closeCarBox, closePaymentPopUp, closeSearchBtn, closeZoomedImage,
          completeSplitBtn, completeTransaction, completeTransactionWait, confirmWalletBtn,
          customerAccount, deductProductStock, guestName, inputVendeeCode, inputVendeeEmail,
          inputVendeeName, inputVendeePhone, mpesaLoadingBar, mpesaPhoneInput, mpesaSection,
          mpesaStatusText, nextStudent, orderAmountToPay, orderAmt, orderDetails, orderItemsCount,
          orderNumber, orderPaymentOptions, payBill, paymentDpt, paymentGift, paymentMpesa,
          paymentOverdraft, paymentPcg, paymentViso, paymentWasomi, pinError, postError,
          printReceipt, processingBar, processingBox, productPrice, radioGroup1, radioGroup2,
          saveCustomerBtn, scannerContainer, searchBox, searchBtn, searchFilter, sendStkPushBtn,
          shoppingAmt, splitBillContainer, splitPaymentRows, splitRemainingText, studentClass,
          studentName, successAmountPaid, successBox, successItemsCount, successMessage,
          successOrderId, tapCardMessage, textView12, transactionNote, view3, walletAccountsList,
          walletBalanceRow, walletErrorText, walletHolderText, walletLoadingBar, walletPinInput,
          walletSection, wasomiPayPin, zoomedAccountsList, zoomedImageViewer, zoomedStudentAdmn,
          zoomedStudentClass, zoomedStudentName, zoomedStudentPhoto, zoomedTotalBalance,
          zoomedTotalOverdraft, zoomedWalletHolder, zoomedWalletSection);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its
    // package:type/entry form, for example a name ending in id/accPin when accPin was missing, so
    // the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of inflate or bind receive it as one. The text
    // is the fixed prefix followed by the resource name found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
