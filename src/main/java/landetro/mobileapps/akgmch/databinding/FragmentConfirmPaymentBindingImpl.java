/*
 * Concrete binding for fragment_confirm_payment. A static id-to-slot table lets mapBindings fill a
 * 14-slot view array in one tree walk, and the private constructor casts each slot into the
 * matching parent field. The layout has no variables or observed fields, so the rebind cycle only
 * sets a dirty bit in invalidateAll, reports it in hasPendingBindings and clears it in
 * executeBindings.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.R;

public class FragmentConfirmPaymentBindingImpl extends FragmentConfirmPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view. Ids take slots 1 to 13, so mapBindings is asked
        // for 14 slots, and any new id must get a slot below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLT, 1);
        sViewsWithIds.put(R.id.counter, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.doctorName, 4);
        sViewsWithIds.put(R.id.dateSelected, 5);
        sViewsWithIds.put(R.id.payBT, 6);
        sViewsWithIds.put(R.id.bottomNav, 7);
        sViewsWithIds.put(R.id.backBT, 8);
        sViewsWithIds.put(R.id.nextBT, 9);
        sViewsWithIds.put(R.id.loadingLt, 10);
        sViewsWithIds.put(R.id.emptyContent, 11);
        sViewsWithIds.put(R.id.medicineIC, 12);
        sViewsWithIds.put(R.id.notAvailableTitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.payBT is put in slot 6, so bindings[6] is cast to AppCompatButton and
        // passed as the last argument, payBT. Each index here must match the table above, or the
        // cast fails or the wrong view is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so looking
        // up the binding from that view later returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so hasPendingBindings returns true until the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored because the layout has no variables, and true is returned whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the lock shared with invalidateAll and hasPendingBindings, so a rebind
            // never reads a half-updated flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
