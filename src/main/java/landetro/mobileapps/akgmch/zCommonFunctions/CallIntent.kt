package landetro.mobileapps.akgmch.zCommonFunctions

import android.app.Activity
import android.content.Context
import android.content.Intent

import landetro.mobileapps.akgmch.bookAppointmentModule.BaseActivity
import landetro.mobileapps.akgmch.helathPlansModule.RegisterHealthPlanActivity
import landetro.mobileapps.akgmch.homeModule.HomeActivity
import landetro.mobileapps.akgmch.loginModule.LoginActivity

/**
 * Navigation between the app's screens. With finish true the calling activity is closed after the
 * new screen is started.
 */
object CallIntent {
    private const val CLEAR_STACK = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** Opens the login screen on a fresh task, so back cannot return to the logged-in screens. */
    fun goToLoginActivityFromLogout(finish: Boolean, context: Context, activity: Activity) =
        open(LoginActivity::class.java, finish, context, activity, CLEAR_STACK)

    fun gotoBookAppointmentActivity(finish: Boolean, context: Context, activity: Activity) =
        open(BaseActivity::class.java, finish, context, activity)

    fun gotoRegisterHealthPlanActivity(finish: Boolean, context: Context, activity: Activity) =
        open(RegisterHealthPlanActivity::class.java, finish, context, activity)

    fun gotoHomeActivityByKillingStack(context: Context, activity: Activity) =
        open(HomeActivity::class.java, true, context, activity, CLEAR_STACK)

    private fun open(screen: Class<out Activity>, finish: Boolean, context: Context, activity: Activity, flags: Int = 0) {
        context.startActivity(Intent(context, screen).addFlags(flags))
        if (finish) activity.finish()
    }
}
