package landetro.mobileapps.akgmch.loginModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityRegisterBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityRegisterBinding.inflate(layoutInflater).root)
    }
}
