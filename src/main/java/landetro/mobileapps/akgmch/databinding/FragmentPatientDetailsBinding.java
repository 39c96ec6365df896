/*
 * Gives typed access to the views of the fragment_patient_details form: the registration and
 * mobile number pickers, the name, age, house and place inputs, the gender radio group, the
 * continue button and the loading and token overlays. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Either
 * way, the concrete instance that is returned sets all 21 final view fields once, through the
 * protected constructor. Callers then read the input widgets directly.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ConstraintLayout contentLT;

  @NonNull
  public final AppCompatButton continueBT;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final AutoCompleteTextView etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final AutoCompleteTextView etRegistrationNo;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup genderRG;

  @NonNull
  public final TextView genderTV;

  @NonNull
  public final ConstraintLayout loadingLt;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView mobileNoTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final TextView regNoTitle;

  /**
   * Unlike the other view fields, this one holds the layout's root view itself, which fills slot 0
   * in the subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectedToken;

  @NonNull
  public final ShimmerFrameLayout selectedTokenLT;

  /**
   * Fields are assigned from the arguments in declaration order, so the arguments must be passed
   * in that order. Many arguments share a type (EditText, TextView, RadioButton), so a swap
   * compiles silently; passing male and female the wrong way round would invert the gender
   * buttons.
   */
  protected FragmentPatientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageTitle, ConstraintLayout contentLT,
      AppCompatButton continueBT, EditText etAge, EditText etHouseName, AutoCompleteTextView etMobileNo,
      EditText etName, EditText etPlace, AutoCompleteTextView etRegistrationNo, RadioButton female,
      RadioGroup genderRG, TextView genderTV, ConstraintLayout loadingLt, RadioButton male,
      TextView mobileNoTitle, TextView nameTitle, TextView placeTitle, TextView regNoTitle,
      ScrollView scrollView, TextView selectedToken, ShimmerFrameLayout selectedTokenLT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTitle = ageTitle;
    this.contentLT = contentLT;
    this.continueBT = continueBT;
    this.etAge = etAge;
    this.etHouseName = etHouseName;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etPlace = etPlace;
    this.etRegistrationNo = etRegistrationNo;
    this.female = female;
    this.genderRG = genderRG;
    this.genderTV = genderTV;
    this.loadingLt = loadingLt;
    this.male = male;
    this.mobileNoTitle = mobileNoTitle;
    this.nameTitle = nameTitle;
    this.placeTitle = placeTitle;
    this.regNoTitle = regNoTitle;
    this.scrollView = scrollView;
    this.selectedToken = selectedToken;
    this.selectedTokenLT = selectedTokenLT;
  }

  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated form is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPatientDetailsBinding>inflateInternal(inflater, R.layout.fragment_patient_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPatientDetailsBinding>inflateInternal(inflater, R.layout.fragment_patient_details, null, false, component);
  }

  public static FragmentPatientDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_patient_details, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base lookup returning a binding that was built for this layout.
    return (FragmentPatientDetailsBinding)bind(component, view, R.layout.fragment_patient_details);
  }
}
