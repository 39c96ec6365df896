/*
 * Runs the payment for the plan held in SelectedHealthPlan. onCreate inflates the layout, creates
 * the PayUIFunction helper, registers the result launcher, wires the buttons and at once posts a
 * form to the URL in R.string.payment_link_url to obtain an access key. A successful response is
 * parsed with Gson, and its data field is passed as access_key to the payment kit's
 * PWECouponsActivity through the registered launcher. The kit's result code is then mapped by
 * handlePaymentResult to the success or failure view. HTTP errors and network failures also show
 * the failure view, from which retryPF sends the request again.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ActivityPayToRegisterBinding
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.PaymentKeyResponse
import landetro.mobileapps.akgmch.helathPlansModule.supportFunctions.PayUIFunction
import landetro.mobileapps.akgmch.helathPlansModule.supportFunctions.SelectedHealthPlan
import landetro.mobileapps.akgmch.zCommonFunctions.CallIntent
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import com.easebuzz.payment.kit.PWECouponsActivity
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

@AndroidEntryPoint
class PayToRegisterActivity : Hilt_PayToRegisterActivity() {
    private lateinit var binding: ActivityPayToRegisterBinding
    private lateinit var pweActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Used by both the HTTP callbacks and handlePaymentResult, so it must be created before
     * makeAPICall runs.
     */
    private lateinit var uiFunctions: PayUIFunction


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayToRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // androidx requires result launchers to be registered before the activity starts, so this
        // happens in onCreate; it also precedes makeAPICall, so the launcher exists when the
        // access key arrives.
        initPayment()
        onClickListeners()
        initViews()

        // The key request starts as soon as the screen opens, with no user action.
        makeAPICall()
    }

    fun initViews() {
        uiFunctions = PayUIFunction(this, binding)
    }


    private fun initPayment() {

        pweActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null) {
                // The "result" extra holds the outcome code matched in handlePaymentResult;
                // "payment_response" carries the detail text, which is only logged.
                val payment_response = result.data!!.getStringExtra("result")

                val payment_response_json = result.data!!.getStringExtra("payment_response")
                // A missing extra makes !! throw, and the catch absorbs it; because the view is
                // updated before the log call, a missing detail extra still leaves the outcome
                // shown.
                try {
                    handlePaymentResult(payment_response!!)
                    Log.e("Test", payment_response_json!!)
                } catch (e: Exception) {
                }
            }
        }
    }



    private fun onClickListeners() {
        binding.icHome.setOnClickListener {
            //Nothing required
        }

        binding.retryPF.setOnClickListener {
           // Each retry builds a new request with a new transaction id.
           makeAPICall()
        }

        binding.gotoHomePS.setOnClickListener {
            // The home buttons on the success and failure views both use the same navigation call.
            CallIntent.gotoHomeActivityByKillingStack(this, this)
        }

        binding.gotoHomePF.setOnClickListener {
            CallIntent.gotoHomeActivityByKillingStack(this, this)
        }

    }

    private fun gotoPaymentGateWay(accessKey: String?) {
        val intent = Intent(baseContext, PWECouponsActivity::class.java)
        // REORDER_TO_FRONT brings an existing instance of the kit activity forward instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        // The kit reads the access key and pay_mode under these exact extra names.
        intent.putExtra("access_key", accessKey)
        intent.putExtra("pay_mode", "test")
        pweActivityResultLauncher.launch(intent)
    }




    // Shows the success or failure view, and a toast where one fits, for the result the payment kit returns
    private fun handlePaymentResult(paymentResult: String) {
        // Codes are matched as exact strings. Only "payment_successfull" leads to the success
        // view, and any other value, including an unknown one, ends in the failure view. Only
        // payment_failed also plays the failure animation.
        when (paymentResult) {
            "payment_failed" -> {
                uiFunctions.showPaymentFailed()
                binding.paymentFailedAnimation.playAnimation()
                println("Payment failed.")
                Log.e("Test","Payment failed")
            }
            "txn_session_timeout" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Session timed out")
                println("Transaction session timeout.")
                Log.e("Test","Transaction session timeout")
            }
            "payment_successfull" -> {
                uiFunctions.showPaymentSuccess()
                println("Payment was successful.")
                Log.e("Test","Payment was successful")
            }
            "error_noretry" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "No retry allowed")
                println("Error: No retry allowed.")
                Log.e("Test","Error: No retry allowed")
            }
            "trxn_not_allowed" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Transaction not allowed")
                println("Transaction not allowed.")
                Log.e("Test","Transaction not allowed")
            }
            "invalid_input_data" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Invalid input data")
                println("Invalid input data")
                Log.e("Test","Invalid input data")
            }
            "bank_back_pressed" -> {
                uiFunctions.showPaymentFailed()
                println("Bank back button pressed.")
                Log.e("Test","Bank back button pressed")
            }
            "back_pressed" -> {
                uiFunctions.showPaymentFailed()
                println("Back button pressed.")
                Log.e("Test","Back button pressed")
            }
            "retry_fail_error" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Retry Failed")
                println("Retry failed with an error.")
                Log.e("Test","Retry failed with an error")
            }
            "user_cancelled" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Payment Cancelled")
                println("User cancelled the operation.")
                Log.e("Test","User cancelled the operation")
            }
            "error_server_error" -> {
                uiFunctions.showPaymentFailed()
                UtilFunctions.showToast(this, "Server error")
                println("Error: Server error.")
                Log.e("Test","Error: Server error")
            }
            else -> {
                uiFunctions.showPaymentFailed()
                // Handle any unrecognized input
                println("Unrecognized input: $paymentResult")
                Log.e("Test","Unrecognized input: $paymentResult")
            }
        }
    }








    /**
     * Each call creates a new OkHttpClient and a txnid from the current time in milliseconds. The
     * amount comes from the rate of the selected plan as it stands. The hash is the SHA-512 of the
     * key, txnid, amount, plan name, first name and email joined by pipes, followed by empty
     * fields and the salt. The plan name is URL-encoded in the productinfo form field but left raw
     * inside the hashed string.
     */
    private fun makeAPICall() {
        // Create OkHttp client
        val client = OkHttpClient()

        // A new transaction id for each request, as the gateway refuses one it has seen
        val txnid = "TXN${System.currentTimeMillis()}"
        // Define form data
        val data = "key=YOUR_MERCHANT_KEY&" +
                "txnid=$txnid&" +
                "amount=${SelectedHealthPlan.mHealthPlan.rate}&" +
                "productinfo=${URLEncoder.encode(SelectedHealthPlan.mHealthPlan.healthPlanName, "UTF-8")}&" +
                "firstname=John&" +
                "phone=1234567890&" +
                "email=john@example.com&" +
                "surl=https://yourwebsite.com/success&" +
                "furl=https://yourwebsite.com/failure&" +
                "hash=${generateHash("YOUR_MERCHANT_KEY|$txnid|${SelectedHealthPlan.mHealthPlan.rate}|${SelectedHealthPlan.mHealthPlan.healthPlanName}|John|john@example.com|||||||||||YOUR_SALT")}&" +
                "udf1=&udf2=&udf3=&udf4=&udf5=&udf6=&udf7=&" +
                "address1=123 Main St&" +
                "address2=Apartment 4B&" +
                "city=YourCity&" +
                "state=YourState&" +
                "country=YourCountry&" +
                "zipcode=12345&" +
                "show_payment_mode=NB,DC,CC,MW,UPI,OM,EMI,CBT,BT&" +
                "split_payments=&" +
                "request_flow=DEFAULT&" +
                "sub_merchant_id=&" +
                "payment_category=&" +
                "account_no="

        // Create request body
        val body = RequestBody.create(
            "application/x-www-form-urlencoded".toMediaTypeOrNull(),
            data
        )

        // Create request
        val request = Request.Builder()
            .url(getString(R.string.payment_link_url))
            .post(body)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Accept", "application/json")
            .build()

        // Execute request
        client.newCall(request).enqueue(object : Callback {
            // OkHttp delivers callbacks on a background thread, so the UI changes below are posted
            // with runOnUiThread.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Handle successful response
                    val responseBody = response.body?.string()
                    // Gson maps the JSON body onto PaymentKeyResponse; its data field is used as
                    // the access key for the kit.
                    val paymentKeyResponse = Gson().fromJson(responseBody, PaymentKeyResponse::class.java)

                    Log.e("Test", "successfull Response")
                    Log.e("Test", paymentKeyResponse.status.toString())
                    Log.e("Test", paymentKeyResponse.data)
                    gotoPaymentGateWay(accessKey = paymentKeyResponse.data)

                } else {
                    // Handle unsuccessful response
                    Log.e("Test", "Not successfull")
                    // On success the body is read with string(), which closes it, so only this
                    // branch closes the response explicitly.
                    response.close()
                    runOnUiThread { uiFunctions.showPaymentFailed() }
                }
            }

            // Called for transport problems such as timeouts or unreachable hosts, not for HTTP
            // error codes, which reach onResponse.
            override fun onFailure(call: Call, e: java.io.IOException) {
                // Handle failure
                Log.e("Test", "On Failure")
                runOnUiThread { uiFunctions.showPaymentFailed() }
            }
        })

    }





    // Function to generate hash
    private fun generateHash(data: String): String {
        // SHA-512 yields 64 bytes, and each is formatted as two lowercase hex digits, giving 128
        // characters; a byte of 10 becomes "0a". If the algorithm is unavailable, an empty string
        // is returned and sent as the hash.
        return try {
            val md = MessageDigest.getInstance("SHA-512")
            val hashBytes = md.digest(data.toByteArray())
            hashBytes.joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }






    /**
     * Without a call to super, the back button does nothing here, so the user leaves through the
     * home buttons.
     */
    override fun onBackPressed() {
        // no code is required here
    }


}
