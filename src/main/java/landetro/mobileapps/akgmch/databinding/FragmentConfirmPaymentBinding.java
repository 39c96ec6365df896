/*
 * Gives typed access to the views of the fragment_confirm_payment layout, including its content,
 * loading and empty-state containers and the pay button. Instances come only from the static
 * factories. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads ask ViewDataBinding.bind to wrap an existing view. The concrete instance those
 * calls return sets each final field once, through the protected constructor.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.R;

public abstract class FragmentConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBT;

  @NonNull
  public final RelativeLayout bottomNav;

  @NonNull
  public final ConstraintLayout contentLT;

  @NonNull
  public final ImageView counter;

  @NonNull
  public final TextView dateSelected;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ConstraintLayout emptyContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout loadingLt;

  @NonNull
  public final ImageView medicineIC;

  @NonNull
  public final TextView nextBT;

  @NonNull
  public final TextView notAvailableTitle;

  @NonNull
  public final AppCompatButton payBT;

  /**
   * Arguments are copied in declaration order into the fields of the same name, so whoever calls
   * this must keep that order. Two arguments of the same type can be swapped without any compile
   * error, as with the three ConstraintLayout arguments contentLT, emptyContent and loadingLt.
   */
  protected FragmentConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBT, RelativeLayout bottomNav, ConstraintLayout contentLT,
      ImageView counter, TextView dateSelected, TextView doctorName, ConstraintLayout emptyContent,
      LinearLayout linearLayout, ConstraintLayout loadingLt, ImageView medicineIC, TextView nextBT,
      TextView notAvailableTitle, AppCompatButton payBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBT = backBT;
    this.bottomNav = bottomNav;
    this.contentLT = contentLT;
    this.counter = counter;
    this.dateSelected = dateSelected;
    this.doctorName = doctorName;
    this.emptyContent = emptyContent;
    this.linearLayout = linearLayout;
    this.loadingLt = loadingLt;
    this.medicineIC = medicineIC;
    this.nextBT = nextBT;
    this.notAvailableTitle = notAvailableTitle;
    this.payBT = payBT;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates without a parent, so the caller attaches the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view is created without a container's layout
    // parameters.
    return ViewDataBinding.<FragmentConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_confirm_payment, null, false, component);
  }

  public static FragmentConfirmPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the base lookup producing a binding made for
    // fragment_confirm_payment.
    return (FragmentConfirmPaymentBinding)bind(component, view, R.layout.fragment_confirm_payment);
  }
}
