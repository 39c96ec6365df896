/*
 * Concrete binding for fragment_patient_details. A static table gives each named view id a slot,
 * mapBindings fills a 21-slot array in one walk of the inflated tree, and the private constructor
 * casts the slots into the parent's fields. The root view is itself a parent field, so no separate
 * root field is kept. The form declares no variables or observables, so rebinding only sets and
 * clears one dirty bit.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.R;

public class FragmentPatientDetailsBindingImpl extends FragmentPatientDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so ids use slots 1 to 20; that is why 21 slots are requested. A
        // new id must get a slot below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLT, 1);
        sViewsWithIds.put(R.id.selectedTokenLT, 2);
        sViewsWithIds.put(R.id.selectedToken, 3);
        sViewsWithIds.put(R.id.regNoTitle, 4);
        sViewsWithIds.put(R.id.etRegistrationNo, 5);
        sViewsWithIds.put(R.id.mobileNoTitle, 6);
        sViewsWithIds.put(R.id.etMobileNo, 7);
        sViewsWithIds.put(R.id.nameTitle, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.ageTitle, 10);
        sViewsWithIds.put(R.id.etAge, 11);
        sViewsWithIds.put(R.id.placeTitle, 12);
        sViewsWithIds.put(R.id.etHouseName, 13);
        sViewsWithIds.put(R.id.etPlace, 14);
        sViewsWithIds.put(R.id.genderTV, 15);
        sViewsWithIds.put(R.id.genderRG, 16);
        sViewsWithIds.put(R.id.male, 17);
        sViewsWithIds.put(R.id.female, 18);
        sViewsWithIds.put(R.id.continueBT, 19);
        sViewsWithIds.put(R.id.loadingLt, 20);
    }

    public FragmentPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.etMobileNo maps to slot 7, so bindings[7] is cast to AutoCompleteTextView
        // and becomes etMobileNo. The root comes from bindings[0] and is passed as scrollView. A
        // widget type change in the layout makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // The ScrollView root has its tag cleared, and then setRootTag stores this binding on the
        // root so a later lookup from the view finds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so a first rebind is requested even though no expression exists to
        // evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this form, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit under the shared lock is all a rebind does here, since no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
