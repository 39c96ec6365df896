/*
 * Concrete binding for fragment_booking_done. A static table gives each named view id a slot,
 * mapBindings walks the inflated tree once to fill a 14-slot array, and the private constructor
 * casts those slots into the parent's fields. The layout has no variables or observed fields, so
 * rebinding only sets and clears a single dirty bit.
 */
package landetro.mobileapps.akgmch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import landetro.mobileapps.akgmch.R;

public class FragmentBookingDoneBindingImpl extends FragmentBookingDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so ids start at 1. The highest slot is 13, which is why
        // 14 slots are requested; any new id must get a slot below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLT, 1);
        sViewsWithIds.put(R.id.bookingSuccess_animation, 2);
        sViewsWithIds.put(R.id.selectedBookingDoneLT, 3);
        sViewsWithIds.put(R.id.bookingDoneTitle, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.doctorName, 6);
        sViewsWithIds.put(R.id.appointmentDate, 7);
        sViewsWithIds.put(R.id.tokenNoValue, 8);
        sViewsWithIds.put(R.id.tokenTimeValue, 9);
        sViewsWithIds.put(R.id.gotoHomeBT, 10);
        sViewsWithIds.put(R.id.bottomNav, 11);
        sViewsWithIds.put(R.id.backBT, 12);
        sViewsWithIds.put(R.id.nextBT, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentBookingDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.doctorName maps to slot 6, so bindings[6] is cast to TextView and becomes
        // doctorName. If the layout's widget type changes, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root view, so a
        // later lookup from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so a first rebind is requested even though there is
        // nothing to write.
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
        // The layout declares no variables, so the value is not stored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit under the same lock that invalidateAll uses keeps
            // hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
