// Stand-in for the payment kit's checkout screen (the kit is not served): it takes no payment and
// always answers unpaid, as if the user had cancelled.
package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PWECouponsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent data = new Intent();
    data.putExtra("result", "user_cancelled");
    data.putExtra("payment_response", "{\"status\":\"user_cancelled\"}");
    setResult(RESULT_CANCELED, data);
    finish();
  }
}
