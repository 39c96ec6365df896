/*
 * Gives typed access to the views of the fragment_booking_done layout and creates instances either
 * by inflating that layout or by wrapping a view that was already inflated from it. Every inflate
 * and bind overload passes the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete instance those calls return fills the final view fields once,
 * through the protected constructor. Callers then read the public fields directly, and no field is
 * ever reassigned.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentBookingDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView backBT;

  @NonNull
  public final TextView bookingDoneTitle;

  @NonNull
  public final LottieAnimationView bookingSuccessAnimation;

  @NonNull
  public final RelativeLayout bottomNav;

  @NonNull
  public final ConstraintLayout contentLT;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final AppCompatButton gotoHomeBT;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nextBT;

  @NonNull
  public final ShimmerFrameLayout selectedBookingDoneLT;

  @NonNull
  public final TextView tokenNoValue;

  @NonNull
  public final TextView tokenTimeValue;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * the looked-up views in exactly this order; swapping two TextView arguments would still compile
   * but would point the fields at the wrong widgets.
   */
  protected FragmentBookingDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentDate, TextView backBT, TextView bookingDoneTitle,
      LottieAnimationView bookingSuccessAnimation, RelativeLayout bottomNav,
      ConstraintLayout contentLT, TextView doctorName, AppCompatButton gotoHomeBT,
      LinearLayout linearLayout, TextView nextBT, ShimmerFrameLayout selectedBookingDoneLT,
      TextView tokenNoValue, TextView tokenTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDate = appointmentDate;
    this.backBT = backBT;
    this.bookingDoneTitle = bookingDoneTitle;
    this.bookingSuccessAnimation = bookingSuccessAnimation;
    this.bottomNav = bottomNav;
    this.contentLT = contentLT;
    this.doctorName = doctorName;
    this.gotoHomeBT = gotoHomeBT;
    this.linearLayout = linearLayout;
    this.nextBT = nextBT;
    this.selectedBookingDoneLT = selectedBookingDoneLT;
    this.tokenNoValue = tokenNoValue;
    this.tokenTimeValue = tokenTimeValue;
  }

  @NonNull
  public static FragmentBookingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which is null unless one was
    // set, and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies the layout parameters for the new root view.
    return ViewDataBinding.<FragmentBookingDoneBinding>inflateInternal(inflater, R.layout.fragment_booking_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view gets no layout parameters from a
    // container and the caller has to attach it.
    return ViewDataBinding.<FragmentBookingDoneBinding>inflateInternal(inflater, R.layout.fragment_booking_done, null, false, component);
  }

  public static FragmentBookingDoneBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base lookup returning a binding that was built for
    // fragment_booking_done.
    return (FragmentBookingDoneBinding)bind(component, view, R.layout.fragment_booking_done);
  }
}
