/*
 * Fetches every doctor through DepartmentViewModel and keeps only those whose department equals
 * the id passed in the intent. ListLoader then shows the filtered list, one row per doctor with
 * image, name and qualification.
 */
package landetro.mobileapps.akgmch.departmentsModule

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import landetro.mobileapps.akgmch.bookAppointmentModule.step2.apiFunctions.DepartmentViewModel
import landetro.mobileapps.akgmch.databinding.ActivityShowDoctorsBinding
import landetro.mobileapps.akgmch.databinding.ItemDoctorsBinding
import landetro.mobileapps.akgmch.zCommonFunctions.ListLoader

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

/** The doctors of the department whose id DepartmentsActivity passes in [DEPARTMENT_ID]. */
@AndroidEntryPoint
class ShowDoctorsActivity : Hilt_ShowDoctorsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShowDoctorsBinding.inflate(layoutInflater)
        val departmentViewModel = ViewModelProvider(this)[DepartmentViewModel::class.java]
        setContentView(binding.root)
        // If the extra is missing, the id is -1, and only doctors with department -1 would pass
        // the filter below.
        val departmentId = intent.getIntExtra(DEPARTMENT_ID, -1)
        ListLoader(this, binding.icHome, binding.loadingLt, binding.doctorsRV, "No Doctors Found") { departmentViewModel.gDeptDoctorsList() }
            .show(departmentViewModel.gDeptDoctorsListResponse(), { answer ->
                answer.code to ArrayList(answer.doctorsList.filter { it.department == departmentId })
            }, ItemDoctorsBinding::inflate) { row, doctor ->
                Glide.with(row.doctorIcon).load(doctor.DoctorsImage).into(row.doctorIcon)
                row.doctorName.text = doctor.doctorName
                row.doctorQualification.text = doctor.Qualification
            }
    }

    companion object {
        /**
         * Extra key that DepartmentsActivity also uses when starting this screen.
         */
        const val DEPARTMENT_ID = "DepartmentId"
    }
}
