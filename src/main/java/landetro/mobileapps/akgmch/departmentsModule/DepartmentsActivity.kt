package landetro.mobileapps.akgmch.departmentsModule

import android.os.Bundle

import landetro.mobileapps.akgmch.databinding.ActivityDepartmentsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepartmentsActivity : Hilt_DepartmentsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDepartmentsBinding.inflate(layoutInflater).root)
    }
}
