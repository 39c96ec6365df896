/*
 * Loads all departments through DepartmentViewModel and shows them with ListLoader. ListLoader
 * gets the home icon, loading layout, recycler and empty-list text. Each row gets the department's
 * image through Glide and its name, and a tap opens ShowDoctorsActivity with only the department
 * id.
 */
package landetro.mobileapps.akgmch.departmentsModule

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel
import landetro.mobileapps.akgmch.databinding.ActivityDepartmentsBinding
import landetro.mobileapps.akgmch.databinding.ItemDepartmentsBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

/** The department directory; a tap shows the department's doctors. */
@AndroidEntryPoint
class DepartmentsActivity : Hilt_DepartmentsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDepartmentsBinding.inflate(layoutInflater)
        // ViewModelProvider(this) uses the view model factory that the Hilt_DepartmentsActivity
        // base class serves.
        val departmentViewModel = ViewModelProvider(this)[DepartmentViewModel::class.java]
        setContentView(binding.root)
        // The lambda after the empty text calls gDepartmentList to start the request. The mapper
        // in show hands ListLoader the answer's code and list as a pair.
        ListLoader(this, binding.icHome, binding.loadingLt, binding.departmentRV, "No Departments Found") { departmentViewModel.gDepartmentList() }
            .show(departmentViewModel.departmentListResponse, { it.code to it.departmentsList }, ItemDepartmentsBinding::inflate) { row, department ->
                Glide.with(row.departmentIcon).load(department.departmentImage).into(row.departmentIcon)
                row.departmentName.text = department.departmentName
                row.root.setOnClickListener {
                    // Only the id travels, under ShowDoctorsActivity.DEPARTMENT_ID; that screen
                    // filters the full doctor list itself.
                    startActivity(Intent(this, ShowDoctorsActivity::class.java).putExtra(ShowDoctorsActivity.DEPARTMENT_ID, department.departmentId))
                }
            }
    }
}
